/*
 * Manages the on-disk cache behind offline web pages. Each cached URL has a data file and a
 * sidecar file holding its response headers as JSON, both named from the URL by OfflineWebFiles.
 * writeHeaders and readHeaders maintain that sidecar, and isCacheExpired judges freshness from its
 * Cache-Control max-age and a stored Response-Time in epoch seconds. findResourceFile returns a
 * file only when its size matches any recorded Content-Length. Cleanup follows
 * OfflineConfigManager: deleteStaleFiles removes unreferenced files, and trimCache removes whole
 * pages through removePage when the cache grows past 10 MiB.
 */
package com.fenreria.sdk;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 缓存管理器
 * 文件名规则：
 *    缓存文件 /cacheDir/缓存文件名
 *    headers 文件 /cacheDir/缓存文件名_headers
 */

public class OfflineStore {
    private static final String LOG_TAG = "OfflineStore";

    /**
     * Resolved once at construction; deleteStaleFiles asks OfflineWebFiles for the directory again
     * instead of using this field.
     */
    public final String cacheDir;
    public final OfflineConfigManager configManager;

    public final Context context;

    public OfflineStore(Context context, OfflineConfigManager configManager) {
        this.context = context;
        this.configManager = configManager;
        cacheDir = OfflineWebFiles.getOfflineDir(context);
    }

    /**
     * Scans every header. When several keys match Cache-Control case-insensitively, the last one
     * seen wins, and only the first value of each list is read. Returns 0 when there is no usable
     * max-age.
     */
    public static int parseMaxAge(Map<String, List<String>> headers) {
        int maxAge = 0;
        if (headers != null) {
            for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                String key = entry.getKey();
                List<String> valueList = entry.getValue();
                if (valueList == null || valueList.size() == 0) {
                    continue;
                }
                String value = valueList.get(0);
                // max-age
                if (key.equalsIgnoreCase("Cache-Control")) {
                    maxAge = parseMaxAgeValue(value);
                }
            }
        }
        return maxAge;


    }

    /**
     * 生成headers文件
     */
    public static File headerFile(String cacheDir, String url) {
        // Uses the same cache name as saveResource plus the _headers suffix, so cache name X gets
        // the sidecar X_headers in cacheDir.
        String fileName = OfflineWebFiles.buildCacheFileName(url, true);
        fileName = headerFileName(fileName);
        return new File(cacheDir, fileName);
    }


    // 从 headers 里取出某个指定值
    public static String getHeader(Map<String, List<String>> headers, String name) {
        // Returns the first value of the first non-empty entry whose key matches name
        // case-insensitively, or null when headers are null or nothing matches.
        if (headers == null) {
            return null;
        }

        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            String key = entry.getKey();
            List<String> valueList = entry.getValue();
            if (valueList == null || valueList.size() == 0) {
                continue;
            }
            String value = valueList.get(0);
            if (key.equalsIgnoreCase(name)) {
                return value;
            }
        }
        return null;
    }

    public static int parseResponseTime(Map<String, List<String>> headers) {
        if (headers == null) {
            return 0;
        }
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            String key = entry.getKey();
            List<String> valueList = entry.getValue();
            if (valueList == null || valueList.size() == 0) {
                continue;
            }
            String value = valueList.get(0);
            if (key.equalsIgnoreCase("Response-Time")) {
                // A Response-Time value that is not an integer is skipped and the scan continues,
                // so 0 means missing or unparseable.
                try {
                    return Integer.parseInt(value);
                } catch (Exception e) {
                    // pass
                }
            }
        }
        return 0;
    }

    public static String headerFileName(String url) {
        return url + "_headers";
    }

    public static int parseMaxAgeValue(String value) {
        if (value == null) {
            return 0;
        }
        // Lowercasing lets MAX-AGE match. Each comma-separated directive is trimmed and must be
        // exactly max-age followed by digits: "public, max-age=600" gives 600, while
        // "s-maxage=600" gives 0.
        String[] array = value.toLowerCase().split(",");
        Pattern r = Pattern.compile("^max-age=(\\d+)$");
        for (String v : array) {
            Matcher m = r.matcher(v.trim());
            if (m.find()) {
                String num = m.group(1);
                try {
                    // Digits too large for an int make parseInt throw; that directive is skipped
                    // and the scan goes on.
                    return Integer.parseInt(num);
                } catch (Exception e) {
                    // pass
                }
            }
        }
        return 0;
    }


    /**
     * 通过url写入一个文件
     */
    public String saveResource(String url, byte[] data) {
        String fileName = OfflineWebFiles.buildCacheFileName(url, true);
        // The returned path is cacheDir joined with the URL's cache name; null means the write
        // failed.
        String path = this.cacheDir + File.separator + fileName;
        File file = new File(path);
        try {
            FileHelper.writeBytesWithMode(file, data, false);
            UrlUtils.stripQuery(url);
            file.getAbsolutePath();
            return path;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public Map<String, List<String>> readHeaders(String url) {
        // Returns null when the sidecar is missing, unreadable or not a JSON object. Otherwise
        // each key whose value is a JSON array becomes a list of its strings, and other values are
        // dropped.
        File file = headerFile(this.cacheDir, url);
        if (!file.exists()) {
            return null;
        }
        String headerData = null;
        try {
            headerData = FileHelper.readFileToString(file, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (headerData == null) {
            return null;
        }

        JSONObject headerObject = null;
        try {
            headerObject = new JSONObject(headerData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (headerObject == null) {
            return null;
        }

        Map<String, List<String>> headers = new HashMap<>();
        Iterator<String> iterator = headerObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            JSONArray array = headerObject.optJSONArray(key);
            if (array == null) {
                continue;
            }
            List<String> listValue = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                String v = array.optString(i);
                if (v != null) {
                    listValue.add(v);
                }
            }
            headers.put(key, listValue);
        }
        return headers;

    }

    // 删除不在配置内的文件
    // 保留：各配置的 html 文件、资源文件及其 headers 文件
    public final synchronized void deleteStaleFiles() {
        Collection<OfflineConfig> configList = this.configManager.getAllConfigs();
        // 需要保留的文件路径
        Set<String> retainedFiles = new HashSet<>();

        // Each config contributes its html path and each non-null resource path, each together
        // with its _headers name, so a page's sidecars survive alongside its files.
        for (OfflineConfig config : configList) {
            if (config.getHtml() != null && config.getHtml().getPath() != null) {
                retainedFiles.add(config.getHtml().getPath());
                retainedFiles.add(headerFileName(config.getHtml().getPath()));
            }
            List<OfflineConfig.AssetConfig> resources = config.getResources();
            if (resources != null) {
                for (OfflineConfig.AssetConfig res : resources) {
                    if (res == null || res.getPath() == null) {
                        continue;
                    }
                    retainedFiles.add(res.getPath());
                    retainedFiles.add(headerFileName(res.getPath()));
                }
            }
        }

        String dir = OfflineWebFiles.getOfflineDir(context);

        if (dir == null) {
            return;
        }
        File cacheDirObject = new File(dir);
        File[] files = cacheDirObject.listFiles();
        // listFiles returns null when the directory is missing or unreadable, and nothing is
        // deleted then.
        if (files == null) {
            return;
        }
        for (File f : files) {
            // Files are matched by absolute path, so a file is kept only when a config stores
            // exactly that path.
            String path = f.getAbsolutePath();
            // 排除掉config
            if (path.endsWith("_config")) {
                continue;
            }
            if (!retainedFiles.contains(path)) {
                f.delete();
                f.getName();
            }
        }
    }


    /**
     * 保存 响应的 headers
     */
    public void writeHeaders(String url, Map<String, List<String>> headers) {

        JSONObject headerObject = new JSONObject();
        // headers must not be null. Null keys are skipped; HttpURLConnection, for example, puts
        // the status line under a null key.
        for (String key : headers.keySet()) {
            if (key == null) {
                continue;
            }
            List<String> value = headers.get(key);
            JSONArray array = new JSONArray(value);
            try {
                headerObject.put(key, array);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // 处理 response time
        Map<String, List<String>> oldHeaders = readHeaders(url);
        // Keeps Response-Time from the earlier sidecar when present, so it records when the URL
        // was first cached rather than the latest write. Only a first write or a missing value
        // stamps the current time in seconds.
        int oldResponseTime = parseResponseTime(oldHeaders);
        if (oldResponseTime == 0) {
            oldResponseTime = (int) (System.currentTimeMillis() / 1000);
        }
        List<String> list = new ArrayList<>();
        list.add(String.valueOf(oldResponseTime));
        try {
            headerObject.put("Response-Time", new JSONArray(list));
        } catch (JSONException e) {
            // pass
        }

        // 处理 content-type：新 headers 中没有时沿用旧值
        if (oldHeaders != null) {
            for (Map.Entry<String, List<String>> entry : oldHeaders.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                if ("Content-Type".equalsIgnoreCase(entry.getKey())) {
                    // The old key is matched ignoring case, but has only finds the exact spelling
                    // Content-Type.
                    if (!headerObject.has("Content-Type")) {
                        JSONArray contentType = new JSONArray(entry.getValue());
                        try {
                            headerObject.put("Content-Type", contentType);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Stops at the first old Content-Type entry, whether or not it was copied.
                    break;
                }
            }
        }

        // A write failure is only printed, and callers get no result to check.
        File file = headerFile(this.cacheDir, url);
        String data = headerObject.toString();
        try {
            FileHelper.writeStringWithCharsetName(file, data, "utf-8", false);
            UrlUtils.stripQuery(url);
            file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * 超出上限时清理缓存
     */
    public synchronized void trimCache() {
        this.deleteStaleFiles();
        long size = OfflineWebFiles.getCacheSize(this.context);
        ByteSizeFormatter.formatSize(size);

        // 10 * 1024 * 1024 = 10,485,760 bytes. Stale files are removed before the size is
        // measured, and at or below this limit nothing else is deleted.
        long MAX_CACHE_SIZE = 10 * 1024 * 1024; //最大缓存空间 10M
        if (size <= MAX_CACHE_SIZE) {
            return;
        }

        Collection<OfflineConfig> configs = this.configManager.getAllConfigs();
        List<File> files = new LinkedList<>();
        Map<String, String> fileUrlMap = new HashMap<>();
        // Only configs with an html path take part; the map links each path back to its page URL
        // for removePage.
        for (OfflineConfig config : configs) {
            String filename = null;
            if (config.getHtml() != null) {
                filename = config.getHtml().getPath();
            }
            if (filename == null) {
                continue;
            }
            files.add(new File(filename));
            fileUrlMap.put(filename, config.getHtmlUrl());
        }

        Collections.sort(files, new OfflineWebFiles.LastModifiedComparator());
        // Removes about 40 percent of pages, at least one: 5 pages give min(5, 3) = 3, 1 page
        // gives 1, and 0 pages give 0, so the loop is skipped.
        int count = Math.min(files.size(), (int) (files.size() * 0.4 + 1));
        for (int i = 0; i < count; i++) {
            // Takes entries from the end of the comparator's order and looks up their URL by the
            // file's absolute path.
            File file = files.get(files.size() - 1 - i);
            String url = fileUrlMap.get(file.getAbsolutePath());
            this.removePage(url);
        }
    }

    public File getCacheFile(String url) {
        // Returns null when OfflineWebFiles finds no cached file for the URL.
        String file = OfflineWebFiles.findCachedFile(this.cacheDir, url, true);
        if (file == null) {
            return null;
        }
        return new File(file);
    }

    public File findResourceFile(String url) {
        String fileName = OfflineWebFiles.findCachedFile(this.cacheDir, url, false);
        if (fileName == null) {
            return null;
        }
        // 取到 Content-Length，看一下和本地文件大小是否一致
        Map<String, List<String>> headers = this.readHeaders(url);
        long contentLength = 0;
        String cl = getHeader(headers, "Content-Length");
        if (cl != null) {
            try {
                contentLength = Long.parseLong(cl);
            } catch (Exception e) {
                // pass
            }
        }

        File file = new File(fileName);
        // A length of 0 means the Content-Length header was absent or unparseable and is accepted;
        // otherwise the sizes must match. A 2048 header with a 2000-byte file is logged and
        // treated as a miss.
        if (!(contentLength == 0 || contentLength == file.length())) {
            Log.e(
                    LOG_TAG,
                    String.format(
                            Locale.ENGLISH,
                            "findResourceCache error, file length: (%d) != contentLength: (%d)",
                            file.length(),
                            contentLength));
            return null;
        }

        return file;
    }

    public boolean isCacheExpired(String url) {
        Map<String, List<String>> headers = readHeaders(url);
        if (headers == null) {
            Log.w(LOG_TAG, "isCacheExpired, headers is null.");
            return true;
        }

        int maxAge = parseMaxAge(headers);
        int responseTime = parseResponseTime(headers);

        int currentTime = (int) (System.currentTimeMillis() / 1000);
        boolean isExpired;
        // Times are epoch seconds: with responseTime 1000 and max-age 600, the entry is fresh
        // through 1600 and expired at 1601. A missing max-age or Response-Time reads as 0 and
        // always counts as expired.
        if (maxAge <= 0 || responseTime <= 0 || currentTime > responseTime + maxAge) {
            isExpired = true;
        } else {
            isExpired = false;
        }
        UrlUtils.stripQuery(url);
        return isExpired;
    }

    //删除缓存文件
    public boolean removePage(String url) {
        // Returns false when the URL has no config. Otherwise it deletes the html and resource
        // files with their sidecars through OfflineWebFiles, then removes the config.
        OfflineConfig config = this.configManager.getConfig(url);
        if (config == null) {
            Log.e(LOG_TAG, "removePage error: config not found.");
            return false;
        }
        // 删除html文件
        OfflineConfig.AssetConfig htmlConfig = config.getHtml();
        if (htmlConfig != null) {
            String filename = htmlConfig.getPath();
            if (filename != null) {
                File htmlFile = new File(filename);
                // Only the file name is passed on, not the configured path.
                OfflineWebFiles.deleteCachedFile(this.context, htmlFile.getName());
                htmlFile.getName();
                File htmlHeaderFile = new File(OfflineStore.headerFileName(filename));
                OfflineWebFiles.deleteCachedFile(this.context, htmlHeaderFile.getName());
                htmlHeaderFile.getName();
            }
        }

        // 删除资源文件
        List<OfflineConfig.AssetConfig> resources = config.getResources();
        if (resources != null) {
            for (OfflineConfig.AssetConfig res : resources) {
                String filename = res.getPath();
                if (filename == null) {
                    continue;
                }
                File resFile = new File(filename);
                OfflineWebFiles.deleteCachedFile(this.context, resFile.getName());
                resFile.getName();
                File resHeaderFile = new File(OfflineStore.headerFileName(filename));
                OfflineWebFiles.deleteCachedFile(this.context, resHeaderFile.getName());
                resHeaderFile.getName();
            }
        }

        // 删除配置
        this.configManager.removeConfig(url);
        return true;
    }
}
