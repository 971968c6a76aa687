// Replaces SpannableX's ReplaceRule (com.itxca.spannablex 1.0.4 needs the unserved
// com.github.liangjingkanji:spannable): which matches of a string (or regex) in a text a span goes on.
package com.itxca.spannablex;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReplaceRule {
    public final String replaceString;
    public final boolean isRegex;
    /** Index of the only match to use; null uses every match. */
    public final Integer matchIndex;

    public ReplaceRule(String replaceString, boolean isRegex, Integer matchIndex) {
        this.replaceString = replaceString;
        this.isRegex = isRegex;
        this.matchIndex = matchIndex;
    }

    /** [start, end) pairs of the matches in text. */
    List<int[]> find(CharSequence text) {
        List<int[]> ranges = new ArrayList<>();
        Matcher m = Pattern.compile(isRegex ? replaceString : Pattern.quote(replaceString)).matcher(text);
        for (int i = 0; m.find(); i++) {
            if (matchIndex == null || matchIndex == i) ranges.add(new int[]{m.start(), m.end()});
        }
        return ranges;
    }
}
