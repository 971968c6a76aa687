/*
 * Keeps an in-memory map from page URL to OfflineConfig in step with an OfflineConfigStore on
 * disk. The constructor wires store file events to map updates, then loads every stored config on
 * an IO thread and fills the map on the main thread, notifying the ConfigUpdateListener.
 * storeConfig and removeConfig write to the store first and update the map only on success.
 * getConfig reads from the store rather than the map. File events are mapped back to map keys
 * through OfflineConfigStore.getConfigFileName.
 */
package com.fenreria.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;


public class OfflineConfigManager {
    public ConfigUpdateListener listener;
    /**
     * Keys are html URLs. The synchronized wrapper guards single calls, while iteration still
     * works on a copy, as findConfigKey does with toArray.
     */
    public Map<String, OfflineConfig/* <url, config> */> configs = Collections.synchronizedMap(new HashMap<String, OfflineConfig>());
    public OfflineConfigStore fileStore;

    public OfflineConfigManager(Context context) {
        fileStore = new OfflineConfigStore(context, true);
        fileStore.listener = new OfflineConfigStore.ConfigListener() {
            @Override
            public void onConfigCreated(String fileName) {
            }

            @Override
            public void onConfigDeleted(String fileName) {
                // A delete event drops an entry only if some key's file name matches; unknown
                // files are ignored.
                String key = findConfigKey(fileName);
                if (key != null) {
                    configs.remove(key);
                }
            }

            @Override
            public void onConfigModified(String fileName) {
                String key = findConfigKey(fileName);
                if (key != null) {
                    OfflineConfig config = configs.get(key);
                    File configFile = fileStore.getConfigFile(fileName);
                    // The reload is skipped when the in-memory copy is at least as new as the
                    // file, e.g. config time 2000 against file time 1500. When no key matches, the
                    // reload still runs, so configs not yet in the map are picked up.
                    if (config == null || configFile == null || config.getLastModified() >= configFile.lastModified()) {
                        return;
                    }
                    String.format("update config from: %s(%d), current(%d)", fileName, configFile.lastModified(), config.getLastModified());
                }

                asyncUpdateConfig(fileName);
            }
        };

        // 读取配置文件
        Observable.create(new ObservableOnSubscribe<List<OfflineConfig>>() {
            @Override
            public void subscribe(ObservableEmitter<List<OfflineConfig>> emitter) {
                // Runs on Schedulers.io. A null list emits nothing, so the consumer never receives
                // null.
                List<OfflineConfig> entities = fileStore.getAllConfigs();
                if (entities != null) {
                    emitter.onNext(entities);
                }
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<OfflineConfig>>() {
                    @Override
                    public void accept(List<OfflineConfig> entities) {
                        for (OfflineConfig entity : entities) {
                            configs.put(entity.getHtmlUrl(), entity);
                        }
                        // The listener is told only when at least one config was loaded. If
                        // setListener has not been called yet, this load goes unreported.
                        if (listener != null && entities.size() > 0) {
                            listener.onConfigsChanged();
                        }
                    }
                });
    }

    public Collection<OfflineConfig> getAllConfigs() {
        return configs.values();
    }

    public void setListener(ConfigUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * Reads one file on an IO thread and puts it into the map on the main thread. A config without
     * an html URL is logged and left out.
     */
    public final void asyncUpdateConfig(String fileName) {
        Observable.create(new ObservableOnSubscribe<OfflineConfig>() {
            @Override
            public void subscribe(ObservableEmitter<OfflineConfig> emitter) {
                OfflineConfig entity = fileStore.getConfigByName(fileName);
                if (entity != null) {
                    emitter.onNext(entity);
                }
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OfflineConfig>() {
                    @Override
                    public void accept(OfflineConfig entity) {
                        if (!TextUtils.isEmpty(entity.getHtmlUrl())) {
                            entity.getHtmlUrl();
                            configs.put(entity.getHtmlUrl(), entity);
                            if (listener != null) {
                                listener.onConfigsChanged();
                            }
                        } else {
                            Log.e("OfflineConfigManager", "asyncUpdateConfig fail: " + fileName);
                        }
                    }
                });
    }

    /**
     * The map key comes from the saved entity's html asset URL. When saveConfig returns null, the
     * map is untouched and the method returns false.
     */
    public boolean storeConfig(OfflineConfig config) {
        OfflineConfig entity = fileStore.saveConfig(config);
        if (entity != null) {
            OfflineConfig.AssetConfig asset = entity.getHtml();
            if (asset != null) {
                // 更新内存
                configs.put(asset.getUrl(), entity);
            }
        }
        return entity != null;
    }

    public boolean removeConfig(String url) {
        if (url == null || url.length() == 0) {
            return false;
        }
        boolean success = fileStore.deleteConfig(url);
        if (success) {
            configs.remove(UrlUtils.stripQuery(url));
        }
        return success;
    }

    /**
     * Scans a copy of the keys, converting each to its file name, and returns the first match or
     * null.
     */
    public final String findConfigKey(String fileName) {
        Set<String> keys = configs.keySet();
        for (String key : keys.toArray(new String[0])) {
            if (TextUtils.equals(OfflineConfigStore.getConfigFileName(key), fileName)) {
                return key;
            }
        }
        return null;
    }

    public OfflineConfig getConfig(String url) {
        if (url == null || url.length() == 0) {
            return null;
        }
        // Reads through the store rather than the configs map, after removing the query.
        return fileStore.getConfig(UrlUtils.stripQuery(url));
    }

    public interface ConfigUpdateListener {
        void onConfigsChanged();
    }
}
