/*
 * Static helpers for comparing and trimming URL strings. They derive a dotted domain suffix from a
 * host, and list all host suffixes. They compare two decoded URLs by ref, query, scheme, path
 * without a trailing slash, effective port and host. They also cut a URL to its root or to the
 * part before "?". Malformed input mostly yields null, false or the input unchanged rather than an
 * exception.
 */
package com.fenreria.sdk;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public class UrlUtils {
    public static final Set<String> topLevelDomains = new HashSet<>(Arrays.asList("com", "org", "net", "edu", "gov",
            "mil", "aero", "biz", "coop", "info", "museum", "name", "pro"));
    public static Pattern ipv4Pattern = Pattern.compile("(\\d{1,3}\\.){3}(\\d{1,3})");

    public static String getHttpDomain(String url) {
        if (url == null) {
            return null;
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return null;
        }
        try {
            URI uri = new URI(url);
            return getRegistrableDomain(uri);
        } catch (URISyntaxException e) {
        }
        return null;
    }

    public static String getRegistrableDomain(URI uri) {
        String host = uri.getHost();
        if (host == null) {
            return null;
        }
        if (ipv4Pattern.matcher(host).matches()) {
            return host;
        }
        String[] domainList = host.split("\\.");
        if (domainList.length < 2) {
            return ".".concat(host);
        }

        StringBuilder registrableDomain = new StringBuilder();
        registrableDomain.insert(0, domainList[domainList.length - 1]);
        registrableDomain.insert(0, ".");

        for (int i = domainList.length - 2; i >= 0; i--) {
            String domain = domainList[i];
            registrableDomain.insert(0, domain);
            registrableDomain.insert(0, ".");

            if (!topLevelDomains.contains(domain)) {
                return registrableDomain.toString();
            }
        }
        return ".".concat(host);
    }

    /**
     * Equal strings, or two null or empty ones, match at once. Otherwise each is URL-decoded,
     * keeping the raw text if decoding fails, and both must parse as URLs. Ref and query are then
     * compared with empty counting as absent, followed by the endpoint.
     */
    public static boolean isSameUrl(String url1, String url2) {
        if (equalsNullSafe(url1, url2)) {
            return true;
        }
        if (!(url1 != null && url2 != null)) {
            return false;
        }
        URL u1, u2;
        try {
            url1 = URLDecoder.decode(url1);
        } catch (Exception e) {
        }

        try {
            u1 = new URL(url1);
        } catch (MalformedURLException e) {
            return false;
        }

        try {
            url2 = URLDecoder.decode(url2);
        } catch (Exception e) {
        }

        try {
            u2 = new URL(url2);
        } catch (MalformedURLException e) {
            return false;
        }

        return equalsNullSafe(u1.getRef(), u2.getRef()) && equalsNullSafe(u1.getQuery(), u2.getQuery())
                && isSameEndpoint(u1, u2);
    }

    /**
     * Compares hosts ignoring case. When either host is null, the result is true only if both are.
     */
    public static boolean isSameHost(URL u1, URL u2) {
        if (u1.getHost() != null && u2.getHost() != null) {
            return u1.getHost().equalsIgnoreCase(u2.getHost());
        }

        return u1.getHost() == null && u2.getHost() == null;
    }

    public static String[] getHostSuffixes(URL url) {
        String host = url.getHost();
        if (ipv4Pattern.matcher(host).matches()) {
            return new String[]{host};
        }
        String[] domains = host.split("\\.");
        List<String> list = new ArrayList<>();
        for (int i = 0; i < domains.length; ++i) {
            if (i == 0 && "www".equals(domains[i])) {
                continue;
            }
            StringBuilder sb = new StringBuilder();
            for (int j = i; j < domains.length; ++j) {
                sb.append(".").append(domains[j]);
            }
            list.add(sb.toString());
        }
        return list.toArray(new String[list.size()]);
    }

    /**
     * Removes only one trailing slash: "/a//" becomes "/a/", and "/" becomes empty.
     */
    public static String stripTrailingSlash(String path) {
        if (path == null) {
            return path;
        }

        int index = path.lastIndexOf("/");
        if (index >= 0 && index == path.length() - 1) {
            return path.substring(0, path.lastIndexOf("/"));
        }
        return path;
    }

    /**
     * null and "" count as equal: (null, "") is true, while ("", "x") is false.
     */
    public static boolean equalsNullSafe(String s1, String s2) {
        if (s1 == s2) {
            return true;
        }
        if (s1 != null && s1.equals(s2)) {
            return true;
        }
        int length1 = s1 != null ? s1.length() : 0;
        int length2 = s2 != null ? s2.length() : 0;
        return length1 == 0 && length2 == 0;
    }

    public static String stripQuery(String url) {
        if (url == null) {
            return url;
        }
        int index = url.indexOf("?");
        // Because the test is index > 0, a URL that starts with "?" comes back unchanged.
        if (index > 0) {
            return url.substring(0, index);
        }
        return url;
    }

    public static boolean isSameEndpoint(URL u1, URL u2) {
        if (!(u1.getProtocol() == u2.getProtocol() || (u1.getProtocol() != null && u1.getProtocol().equalsIgnoreCase(u2.getProtocol())))) {
            return false;
        }
        String p1 = stripTrailingSlash(u1.getPath());
        String p2 = stripTrailingSlash(u2.getPath());
        if (!(p1 == p2 || (p1 != null && p1.equals(p2)))) {
            return false;
        }
        int port1 = u1.getPort() != -1 ? u1.getPort() : u1.getDefaultPort();
        int port2 = u2.getPort() != -1 ? u2.getPort() : u2.getDefaultPort();
        if (port1 != port2) {
            return false;
        }
        if (!isSameHost(u1, u2)) {
            return false;
        }
        return true;
    }

    // 获取URL中路径之前的部分
    public static String getUrlRoot(String url) {
        try {
            URL u = new URL(url);
            String host = u.getHost();
            if (host != null) {
                int i = url.indexOf(host);  // 找到第一个主机名称
                i = i + host.length(); // 跳过第一个主机名称
                int j = url.length(); // 从此开始找到第一个"/"、"?"或"#"，没有则取到末尾
                for (char c : new char[]{'/', '?', '#'}) {
                    int k = url.indexOf(c, i);
                    if (k >= 0 && k < j) {
                        j = k;
                    }
                }

                if (j >= 0 && j <= url.length()) {
                    return url.substring(0, j);
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uses the one-argument URLDecoder.decode, which relies on the platform default charset. Any
     * exception returns the input unchanged, so "%zz" stays as given.
     */
    public static String decodeUrl(String url) {
        try {
            url = URLDecoder.decode(url);
        } catch (Exception e) {
        }
        return url;
    }
}
