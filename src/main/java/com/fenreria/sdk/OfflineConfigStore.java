/*
 * Stores one offline config per HTML url as a JSON file in the offline directory, named with a
 * "_config" suffix. saveConfig merges a new config with any existing file for the same url before
 * writing it. loadAllConfigs reads every config file and, when asked, checks that each recorded
 * asset file and its header file still exist. Missing entries are cleared and the cleared config
 * is saved back. An optional FileObserver on the directory passes create, finished-write and
 * delete events for config files to a single listener.
 */
package com.fenreria.sdk;

import android.content.Context;
import android.os.FileObserver;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OfflineConfigStore {

  @SuppressWarnings("WeakerAccess")
  public interface ConfigListener {
    void onConfigCreated(String configFileName);

    void onConfigModified(String configFileName);

    void onConfigDeleted(String configFileName);
  }

  /**
   * An inner class so it can reach the store's listener; the listener is read on each event, so
   * setListener also works after watching has started.
   */
  public class ConfigFileObserver extends FileObserver {
    public ConfigFileObserver(String path) {
      // CLOSE_WRITE gives one notification per completed write instead of one per write call.
      super(path, FileObserver.CREATE | FileObserver.CLOSE_WRITE | FileObserver.DELETE);
    }

    @Override
    public void onEvent(int event, @Nullable String file) {
      // FileObserver reports names relative to the watched directory, and the name may be null;
      // null and non-config names are ignored. These callbacks run on FileObserver's own
      // background thread.
      if (!isConfigFile(file)) {
        return;
      }
      if (event == FileObserver.CREATE) {
        if (listener != null) {
          listener.onConfigCreated(file);
        }
      } else if (event == FileObserver.CLOSE_WRITE) {
        if (listener != null) {
          listener.onConfigModified(file);
        }
      } else if (event == FileObserver.DELETE) {
        if (listener != null) {
          listener.onConfigDeleted(file);
        }
      }
    }
  }

  public Gson gson;
  public Context context;
  public ConfigFileObserver observer;
  public ConfigListener listener;

  public OfflineConfigStore(Context context) {
    this(context, true);
  }

  /**
   * When watch is false or the offline directory is unavailable, no observer is created and the
   * listener is never called.
   */
  public OfflineConfigStore(Context context, boolean watch) {
    this.context = context;
    this.gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    String offlineDir = OfflineWebFiles.getOfflineDir(this.context);
    if (offlineDir != null && watch) {
      // The observer is kept in a field because a FileObserver stops sending events once it is
      // garbage-collected.
      this.observer = new ConfigFileObserver(offlineDir);
      this.observer.startWatching();
    }
  }

  /**
   * Returns null on a read error or on JSON that Gson cannot parse. Otherwise the config carries
   * the file's modification time, not any time stored in the JSON.
   */
  public final OfflineConfig readConfigFile(File file) {
    String fileContent;
    try {
      fileContent = FileHelper.readFileToString(file, "utf-8");
    } catch (IOException e) {
      e.printStackTrace();
      return null;
    }
    try {
      OfflineConfig config = gson.fromJson(fileContent, OfflineConfig.class);
      // Gson returns null for empty content, so an empty file gives null here.
      if (config != null) {
        config.setLastModified(file.lastModified());
      }
      return config;
    } catch (Exception e) {
      return null;
    }
  }

  public File getConfigFile(String configFileName) {
    String offlineDir = OfflineWebFiles.getOfflineDir(this.context);
    if (offlineDir == null) {
      return null;
    }
    File file = new File(offlineDir, configFileName);
    if (file.exists() && file.isFile()) {
      return file;
    }
    return null;
  }

  @Nullable
  public List<OfflineConfig> getAllConfigs() {
    return loadAllConfigs(true);
  }

  @Nullable
  public List<OfflineConfig> loadAllConfigs(boolean checkConfig) {
    String offlineDir = OfflineWebFiles.getOfflineDir(this.context);
    if (offlineDir == null) {
      return null;
    }
    List<OfflineConfig> configs = null;
    File dirFile = new File(offlineDir);
    if (dirFile.exists() && dirFile.isDirectory()) {
      File[] files = dirFile.listFiles();
      if (files == null) {
        return null;
      }
      configs = new ArrayList<>();
      for (File file : files) {
        if (!isConfigFile(file.getName())) {
          continue;
        }
        OfflineConfig cfg = readConfigFile(file);
        if (cfg != null) {
          // With checkConfig, a config whose asset files have gone missing is passed to
          // saveConfig. The same object, already cleared by validateConfigFiles, is then added to
          // the list.
          if (checkConfig && !validateConfigFiles(cfg)) {
            saveConfig(cfg);
          }
          configs.add(cfg);
        }
      }
    }
    return configs;
  }

  /**
   * An asset needs both its file and its header file (path from OfflineStore.headerFileName) to
   * exist as regular files. If either is missing, its path is set to null, its response time to 0,
   * and the result becomes false. Returns true when nothing was cleared, including configs with no
   * html or resources.
   */
  public static boolean validateConfigFiles(OfflineConfig config) {
    if (config == null) {
      return false;
    }
    boolean ok = true;

    OfflineConfig.AssetConfig htmlAssetConfig = config.getHtml();
    if (htmlAssetConfig != null && htmlAssetConfig.getPath() != null) {
      String filePath = htmlAssetConfig.getPath();
      File htmlFile = new File(filePath);
      if (!htmlFile.exists() || !htmlFile.isFile()) {
        htmlFile.getPath();
        // file not exists, clear path set.
        htmlAssetConfig.setPath(null);
        htmlAssetConfig.setResponseTime(0);
        ok = false;
      }
      // Uses filePath captured before the clearing above, so the header is checked even when the
      // asset file itself was missing.
      File htmlHeader = new File(OfflineStore.headerFileName(filePath));
      if (!htmlHeader.exists() || !htmlHeader.isFile()) {
        htmlHeader.getPath();
        // file not exists, clear path set.
        htmlAssetConfig.setPath(null);
        htmlAssetConfig.setResponseTime(0);
        ok = false;
      }
    }
    List<OfflineConfig.AssetConfig> resources = config.getResources();
    if (resources != null) {
      for (OfflineConfig.AssetConfig assetConfig : resources) {
        // Entries that already have no path are skipped, so a cleared entry is not checked again.
        if (assetConfig == null || assetConfig.getPath() == null) {
          continue;
        }
        String filePath = assetConfig.getPath();
        File resFile = new File(filePath);
        if (!resFile.exists() || !resFile.isFile()) {
          resFile.getPath();
          // file not exists, clear path set.
          assetConfig.setPath(null);
          assetConfig.setResponseTime(0);
          ok = false;
        }
        File resHeader = new File(OfflineStore.headerFileName(filePath));
        if (!resHeader.exists() || !resHeader.isFile()) {
          resHeader.getPath();
          // file not exists, clear path set.
          assetConfig.setPath(null);
          assetConfig.setResponseTime(0);
          ok = false;
        }
      }
    }
    return ok;
  }

  public void setListener(ConfigListener l) {
    this.listener = l;
  }

  /**
   * Writes nothing and returns null when the config has no html asset, the offline directory is
   * unavailable, serialization gives null, or writing fails. Otherwise it returns the saved config
   * with lastModified set to the file's time.
   */
  public OfflineConfig saveConfig(OfflineConfig config) {
    OfflineConfig.AssetConfig htmlAssetConfig = config.getHtml();
    if (htmlAssetConfig == null) {
      Log.e("OfflineConfigStore", "saveConfig error: htmlAssetConfig is null.");
      return null;
    }
    String offlineDir = OfflineWebFiles.getOfflineDir(this.context);
    if (offlineDir == null) {
      Log.e("OfflineConfigStore", "saveConfig error: cachePath is null.");
      return null;
    }
    // The file name comes from the html url, so configs for the same url always share one file.
    String fileName = getConfigFileName(htmlAssetConfig.getUrl());
    String filePath = offlineDir + File.separator + fileName;
    File file = new File(filePath);
    if (file.exists()) {
      OfflineConfig oldConfig = readConfigFile(file);
      if (oldConfig != null) {
        config.toString();
        oldConfig.toString();
        // The stored config is merged in; config.merge decides which values win, and its result is
        // what gets written and returned.
        config = config.merge(oldConfig);
      }
    }
    Objects.toString(config);
    String jsonString = gson.toJson(config);
    if (jsonString == null) {
      Log.e("OfflineConfigStore", "saveConfig error: convert config to json error.");
      return null;
    }
    try {
      FileHelper.writeStringWithCharset(file, jsonString, Charset.forName("utf-8"), false);
    } catch (IOException e) {
      Log.e("OfflineConfigStore", "saveConfig error", e);
      return null;
    }
    // reset last modified to the time of the saved file.
    config.setLastModified(file.lastModified());
    file.getName();
    return config;
  }

  /**
   * Returns file.delete's result when the file exists, and false when it is missing or the
   * directory is unavailable; while watching, the deletion also reaches the listener as a delete
   * event.
   */
  public boolean deleteConfig(String htmlUrl) {
    String offlineDir = OfflineWebFiles.getOfflineDir(this.context);
    if (offlineDir == null) {
      Log.e("OfflineConfigStore", "deleteConfig error: cachePath is null.");
      return false;
    }
    String fileName = getConfigFileName(htmlUrl);
    String filePath = offlineDir + File.separator + fileName;
    File file = new File(filePath);
    if (file.exists()) {
      return file.delete();
    }
    Log.e("OfflineConfigStore", "deleteConfig error: file '" + fileName + "' not exists.");
    return false;
  }

  /**
   * Looks a config up by file name, as the ConfigListener callbacks give it, rather than by url;
   * returns null unless that name is a regular file.
   */
  public OfflineConfig getConfigByName(String configFileName) {
    File file = getConfigFile(configFileName);
    if (file == null) {
      return null;
    }
    return readConfigFile(file);
  }

  /**
   * Looks a config up by html url and logs an error before returning null when no such file
   * exists.
   */
  public OfflineConfig getConfig(String htmlUrl) {
    String offlineDir = OfflineWebFiles.getOfflineDir(this.context);
    if (offlineDir == null) {
      Log.e("OfflineConfigStore", "getConfig error: cachePath is null.");
      return null;
    }
    String fileName = getConfigFileName(htmlUrl);
    String filePath = offlineDir + File.separator + fileName;
    File file = new File(filePath);
    if (file.exists()) {
      return readConfigFile(file);
    }
    Log.e("OfflineConfigStore", "getConfig error: file not exists.");
    return null;
  }

  /**
   * Example: a url whose cache name is "abc" gives "abc_config".
   */
  public static String getConfigFileName(String htmlUrl) {
    return OfflineWebFiles.buildCacheFileName(htmlUrl, true) + "_config";
  }

  /**
   * Only the suffix is checked, so any file ending in "_config" counts as a config.
   */
  public static boolean isConfigFile(String fileName) {
    return fileName != null && fileName.endsWith("_config");
  }
}
