/*
 * Matches tags with regular expressions rather than a real parser. Text between tags is never
 * delivered, the return value of handle() is ignored, and every handler call for one parse shares
 * one fresh, empty Editable.
 */
package com.fenreria.sdk;

import android.text.Editable;
import android.text.SpannableStringBuilder;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Walks the tags of an HTML text in order and hands each opening and closing tag, with its
 * attributes, to a TagHandler.
 */
public class HtmlParser {
    /**
     * Group 1 is the closing slash, group 2 the name and group 3 the rest. A name must start with
     * a letter, so comments and "<!DOCTYPE" never match.
     */
    private static final Pattern TAG = Pattern.compile("<(/?)([a-zA-Z][a-zA-Z0-9-]*)([^>]*)>");
    private static final Pattern ATTR = Pattern.compile("([a-zA-Z_:][-a-zA-Z0-9_:.]*)\\s*(?:=\\s*(\"[^\"]*\"|'[^']*'|[^\\s\"'>]+))?");

    public interface TagHandler {
        boolean handle(boolean open, String tag, Editable output, Attributes attributes);
    }

    public static void parse(String html, TagHandler handler) {
        Editable output = new SpannableStringBuilder();
        Matcher m = TAG.matcher(html);
        while (m.find()) {
            AttributesImpl attributes = new AttributesImpl();
            Matcher a = ATTR.matcher(m.group(3));
            while (a.find()) {
                // An attribute without a value, such as "disabled", gets ""; a quoted value loses
                // its quotes, e.g. 'x' becomes x.
                String value = a.group(2) == null ? "" : a.group(2);
                if (value.startsWith("\"") || value.startsWith("'")) {
                    value = value.substring(1, value.length() - 1);
                }
                attributes.addAttribute("", a.group(1), a.group(1), "CDATA", value);
            }
            // Tag names are lower-cased but attribute names are kept as written; "<br/>" is
            // reported only as an opening tag.
            handler.handle(m.group(1).isEmpty(), m.group(2).toLowerCase(Locale.ROOT), output, attributes);
        }
    }

    public static String getAttribute(Attributes attributes, String name) {
        return attributes == null ? null : attributes.getValue(name);
    }
}
