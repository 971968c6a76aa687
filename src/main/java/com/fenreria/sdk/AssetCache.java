/*
 * Keeps downloaded files in one cache directory, naming each by a hash of its key plus the key's
 * extension. saveFile moves a finished download into the directory and then trims the cache.
 * getFile looks a file up and refreshes its modification time, so trimming removes the least
 * recently used files first. The directory lives in a static field set by the constructor, and
 * getInstance builds the single instance lazily.
 */
package com.fenreria.sdk;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Cache the downloaded assets.
 */
public class AssetCache {

  public static AssetCache instance;
  public static File cacheDir;

  /**
   * Orders files from oldest to newest modification time, so after sorting the front of the array
   * holds the least recently touched files.
   */
  public static class LastModifiedComparator implements Comparator<File> {

    public int compare(File paramFile1, File paramFile2) {
      if (paramFile1.lastModified() > paramFile2.lastModified()) {
        return 1;
      }
      if (paramFile1.lastModified() == paramFile2.lastModified()) {
        return 0;
      }
      return -1;
    }

  }

  public AssetCache(Context context) {
    // The external cache directory is used only when getCacheDir returns null.
    cacheDir =
        context.getCacheDir() != null
            ? new File(context.getCacheDir(), "adflyassets")
            : new File(context.getExternalCacheDir(), "adflyassets");
    // The parent is created first because mkdir creates only one directory level.
    if (cacheDir.getParentFile() != null) {
      if (!cacheDir.getParentFile().exists()) {
        cacheDir.getParentFile().mkdir();
      }
    }

    if (!cacheDir.exists()) {
      cacheDir.mkdir();
    }
  }

  /**
   * Builds the instance on the first call; later calls return that same instance and ignore the
   * context they pass.
   */
  public static synchronized AssetCache getInstance(Context context) {
    if (instance == null) {
      synchronized (AssetCache.class) {
        if (instance == null) {
          instance = new AssetCache(context);
        }
      }
    }
    return instance;
  }

  /**
   * The name is the hex form of the key's String.hashCode followed by what
   * ExtensionUtils.getExtension returns for the key, so two keys with equal hash codes and
   * extensions map to the same file.
   */
  public static String toHashedName(String paramString) {
    return Integer.toHexString(paramString.hashCode()) + ExtensionUtils.getExtension(paramString);
  }

  public File saveFile(String paramString, File paramFile) {
    String str = toHashedName(paramString);
    // Any file already stored for this key is deleted first so that the rename can take its place.
    File localFile = new File(cacheDir + File.separator + str);
    if (localFile.exists()) {
      localFile.delete();
    }
    // File.renameTo can fail, for example when moving across filesystems; then null is returned
    // and the source file stays where it was.
    if (paramFile.renameTo(localFile)) {
      trimCache();
      return localFile;
    }
    return null;
  }

  public synchronized void trimCache() {
    if (!cacheDir.exists()) {
      return;
    }
    // listFiles returns null on an I/O error or when the path is not a directory.
    File[] arrayOfFile = cacheDir.listFiles();
    if (arrayOfFile == null) {
      return;
    }
    // Running total of the byte sizes of all cached files.
    int i = 0;
    for (int j = 0; j < arrayOfFile.length; j++) {
      i = (int) (i + arrayOfFile[j].length());
    }
    ByteSizeFormatter.formatSize(i);
    // Above 150 MB, delete the least recently used 40% of the files.
    if (i > 157286400) {
      ByteSizeFormatter.formatSize(157286400);
      // Example: 10 files gives (int)(4.0 + 1.0) = 5 deleted; 1 file gives (int)1.4 = 1 deleted.
      int j = (int) (arrayOfFile.length * 0.4 + 1.0D);
      Arrays.sort(arrayOfFile, new LastModifiedComparator());
      for (int k = 0; k < j; k++) {
        arrayOfFile[k].delete();
      }
    }
  }

  /**
   * A fresh modification time marks the file as recently used, which keeps it out of the first
   * files deleted by trimCache.
   */
  public final synchronized void touchFile(File file) {
    file.setLastModified(System.currentTimeMillis());
  }

  public File getFile(String paramString) {
    String str = toHashedName(paramString);
    File localFile = new File(cacheDir + File.separator + str);
    if (localFile.exists()) {
      touchFile(localFile);
      return localFile;
    }
    return null;
  }

  /**
   * Recreates the directory if it was removed after construction, then returns its absolute path.
   */
  public String getCacheDirPath() {
    if (cacheDir.getParentFile() != null) {
      if (!cacheDir.getParentFile().exists()) {
        cacheDir.getParentFile().mkdir();
      }
    }
    if (!cacheDir.exists()) {
      cacheDir.mkdir();
    }
    return cacheDir.getAbsolutePath();
  }
}
