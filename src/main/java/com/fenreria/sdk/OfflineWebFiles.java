/*
 * Manages a cache directory named offlineweb under the app's cache dir, where each URL maps to a
 * file named from its hash and extension. Lookups rebuild that name and check whether the file
 * exists, while the size, delete and touch calls work on the same directory. The comparator orders
 * files by modification time, so a file refreshed by touch sorts after older ones.
 */
package com.fenreria.sdk;

import android.content.Context;

import java.io.File;
import java.util.Comparator;

public class OfflineWebFiles {

    public static synchronized void touch(File file) {
        file.setLastModified(System.currentTimeMillis());
    }

    public static long getCacheSize(Context context) {
        String dir = getOfflineDir(context);
        return getDirSize(dir);
    }

    /**
     * Null paths, missing paths and plain files all count as size zero.
     */
    public static long getDirSize(String path) {
        if (path == null) {
            return 0L;
        } else {
            File file = new File(path);
            return file.exists() && file.isDirectory() ? FileHelper.sizeOfDirectory(file) : 0L;
        }
    }

    public static String getCachedFilePath(final Context context, String url, boolean stripQuery) {
        String dir = getOfflineDir(context);
        String cachedFile = findCachedFile(dir, url, stripQuery);
        return cachedFile;
    }

    public static String findCachedFile(String dir, String url, boolean stripQuery) {
        String name = buildCacheFileName(url, stripQuery);
        File file = new File(dir, name);
        return file.exists() ? file.getAbsolutePath() : null;
    }

    /**
     * The name is the hex of String.hashCode followed by the ExtensionUtils extension, so the URL
     * "a" (hashCode 97) yields "61" plus that extension. With stripQuery set, both the hash and
     * the extension come from UrlUtils.stripQuery's result.
     */
    public static String buildCacheFileName(String url, boolean stripQuery) {
        if (stripQuery) {
            url = UrlUtils.stripQuery(url);
        }
        int hash = url.hashCode();
        return Integer.toHexString(hash) + ExtensionUtils.getExtension(url);
    }

    /**
     * Returns false both when the file is absent and when deletion fails.
     */
    public static boolean deleteCachedFile(Context context, String fileName) {
        String dir = getOfflineDir(context);
        File file = new File(dir, fileName);
        if (file.exists()) {
            return file.delete();
        }

        return false;
    }

    /**
     * Prefers the internal cache dir and uses the external one only when getCacheDir returns null.
     * Returns null when the subdirectory is missing and mkdir fails, which getDirSize treats as
     * size zero.
     */
    public static String getOfflineDir(Context context) {
        String dir = (context.getCacheDir() != null ? context.getCacheDir() : context.getExternalCacheDir()) + File.separator
                + "offlineweb";
        File file = new File(dir);
        if (!file.exists()) {
            boolean succ = file.mkdir();
            file.getAbsolutePath();
            if (!succ) {
                dir = null;
            }
        }

        return dir;
    }

    /**
     * Sorts ascending by lastModified, so the oldest file comes first; equal times compare as 0.
     */
    public static class LastModifiedComparator implements Comparator<File> {
        @Override
        public int compare(File o1, File o2) {
            if (o1.lastModified() > o2.lastModified()) {
                return 1;
            } else {
                return o1.lastModified() == o2.lastModified() ? 0 : -1;
            }
        }
    }
}
