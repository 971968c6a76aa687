/*
 * Saves a web page for offline use. It fetches the HTML, collects the image, script, style and
 * link URLs in it, and also collects background URLs found inside downloaded CSS files. Each file
 * is stored through OfflineStore and recorded in an OfflineConfig. loadPage drives this as an
 * RxJava chain: network and disk work runs on the ThreadPools scheduler, and config writes run on
 * the Android main thread. fetchBytes and resolveLocalPath share one policy: use the unexpired
 * cache, otherwise go to the network, and fall back to the cache on a missing response or a 304.
 * The result goes to OfflineConfigManager.storeConfig and LoadCallback.
 */
package com.fenreria.sdk;

import android.content.Context;
import com.fenreria.sdk.HttpRequest.HttpResponse;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xml.sax.Attributes;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;


/**
 * A loader for offline resources.
 */
public class OfflineResourceLoader {
    /**
     * Tag passed to Log.e when a resource has neither a usable response nor a cached file.
     */
    public static final String TAG = "q2";
    public final Context context;
    public final OfflineConfigManager listener;
    public final OfflineFetcher httpClient;
    public final OfflineStore resourceCache;
    /**
     * loadPage sets pageUrl and replaces config with a new OfflineConfig on each call. fetchBytes
     * and readCachedBytes write into config, so they must run after loadPage has created it.
     */
    public String pageUrl;
    public LoadCallback callback;
    public OfflineConfig config;
    /**
     * fetchBytes sets this to true whenever the HTML is served from a cached file.
     * resolveLocalPath then takes an existing resource file even if its cache entry has expired.
     */
    public boolean fromCache = false;

    public OfflineResourceLoader(Context context,
                                 OfflineConfigManager listener,
                                 OfflineFetcher httpClient,
                                 OfflineStore resourceCache) {
        this.context = context;
        this.listener = listener;
        this.httpClient = httpClient;
        this.resourceCache = resourceCache;
    }

    public static String resolveUrl(String baseUrl, String rawUrl) {
        String result = "";
        if (rawUrl.startsWith("/")) {
            result = UrlUtils.getUrlRoot(baseUrl) + rawUrl;
        } else if (rawUrl.startsWith("http")) {
            result = rawUrl;
        } else {
            // If baseUrl has no "/" before its query, after its first character, rawUrl is
            // returned unchanged.
            int i = UrlUtils.stripQuery(baseUrl).lastIndexOf("/");
            if (i > 0 && i <= baseUrl.length()) {
                result = baseUrl.substring(0, i + 1) + rawUrl;
            } else {
                result = rawUrl;
            }
        }
        return result;
    }

    /**
     * Decodes the page as UTF-8 and walks its tags with HtmlParser. It takes src from img, script
     * and style tags and href from link tags, skipping any tag name listed in exclude. Each value
     * passes through resolveCssUrl, which cleans quoted or padded values and drops blank and data:
     * values; the HashSet folds duplicates. If decoding throws, an empty set is returned. Example:
     * exclude {"img"} skips every image but still collects script sources.
     */
    public static Set<String> extractResourceUrls(final String baseUrl, byte[] data, String[] exclude) {
        HashSet<String> excludeSet = new HashSet<>();
        if (exclude != null && exclude.length > 0) {
            excludeSet.addAll(Arrays.asList(exclude));
        }
        final Set<String> result = new HashSet<>();

        String html = null;
        try {
            html = IoUtils.decodeString(data, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (html != null) {
            boolean findImg = !excludeSet.contains("img");
            boolean findLink = !excludeSet.contains("link");
            boolean findScript = !excludeSet.contains("script");
            boolean findStyle = !excludeSet.contains("style");

            HtmlParser.parse(html, new HtmlParser.TagHandler() {
                @Override
                public boolean handle(boolean open, String tag, Editable output, Attributes attributes) {
                    String url = null;
                    // Only opening tags are read, so an element's attribute is looked at once, not
                    // again at its closing tag.
                    if (open) {
                        if ("img".equals(tag) && findImg) {
                            url = HtmlParser.getAttribute(attributes, "src");
                        } else if ("link".equals(tag) && findLink) {
                            url = HtmlParser.getAttribute(attributes, "href");
                        } else if ("script".equals(tag) && findScript) {
                            url = HtmlParser.getAttribute(attributes, "src");
                        } else if ("style".equals(tag) && findStyle) {
                            url = HtmlParser.getAttribute(attributes, "src");
                        }
                        if (url != null) {
                            String resolvedUrl = resolveCssUrl(baseUrl, url);
                            if (resolvedUrl != null) {
                                result.add(resolvedUrl);
                            }
                        }
                    }
                    return false;
                }
            });
        }
        return result;
    }

    /**
     * Reads a CSS file that is already saved at localPath and collects every background or
     * background-image url(...) value, resolved against baseUrl. If the file cannot be opened or
     * read, the error is printed and an empty set is returned.
     */
    public static Set<String> extractCssUrls(String baseUrl, String localPath) {
        HashSet<String> result = new HashSet<>();
        FileInputStream fileInputStream = null;
        String styleContent = null;

        try {
            fileInputStream = new FileInputStream(localPath);
            styleContent = IoUtils.readToString(fileInputStream, "utf-8");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if (styleContent == null) {
            return result;
        }

        // The capture is greedy and '.' stops at a line end, so it runs to the last ')' on that
        // line. Example: background-image: url("img/bg.png") captures "img/bg.png" with its double
        // quotes, which resolveCssUrl then removes.
        Pattern pattern = Pattern.compile("background(?:-image)?:\\s*url\\((.+)\\)");
        Matcher matcher = pattern.matcher(styleContent);
        while (matcher.find()) {
            String m = matcher.group(1);
            if (m != null && m.length() > 0) {
                String tmp = resolveCssUrl(baseUrl, m);
                if (tmp != null) {
                    result.add(tmp);
                }
            }
        }
        return result;
    }

    /**
     * Normalises a raw attribute or url() value before resolveUrl. Double quotes are removed,
     * backslashes become spaces, and then all spaces are dropped; for example, a quoted value
     * padded with spaces becomes a.png. Values that end up empty, and data: URIs, return null so
     * the caller skips them. Callers pass only non-null values.
     */
    public static String resolveCssUrl(String baseUrl, String raw) {
        raw = raw.replaceAll("\"", "");
        raw = raw.replace('\\', ' ');
        raw = raw.replaceAll(" ", "");

        if (TextUtils.isEmpty(raw)) {
            return null;
        }

        if (raw.startsWith("data:")) {
            return null;
        }

        return resolveUrl(baseUrl, raw);
    }

    /**
     * Starts one asynchronous run and returns at once; the outcome arrives on the main thread
     * through callback and listener. excludes names the tags (img, link, script, style) to leave
     * out, and null means none. The chain emits one {url, localPath} pair per resource, and only
     * its terminal events lead to a result.
     */
    public void loadPage(final String pageUrl, final String[] excludes) {
        this.pageUrl = pageUrl;
        final String cacheDir = OfflineWebFiles.getOfflineDir(context);
        final long startTime = System.currentTimeMillis();
        this.config = new OfflineConfig();
        // The HTML entry in config is keyed by the page URL with its query string removed.
        this.config.setHtmlUrl(UrlUtils.stripQuery(pageUrl));

        // 开始缓存
        // - 从 url 加载 HTML 页面数据
        // - 从 HTML 中获取资源链接，提取出来
        // - 从 url 加载每个资源，并将资源存到本地，返回本地路径
        // - 将 HTML 存到本地
        Observable<byte[]> htmlSrc = Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> emitter) {
                Thread.currentThread().getName();
                // load html content
                byte[] data = fetchBytes(pageUrl);
                // fetchBytes returns null when both network and cache fail or the status is not
                // 2xx, and that null becomes an IOException for the error consumer. The onComplete
                // that follows is ignored because the emitter has already terminated.
                if (data != null) {
                    emitter.onNext(data);
                } else {
                    emitter.onError(new IOException("html null"));
                }
                emitter.onComplete();
            }
        });

        // extract resource urls
        final Observable<String[]> s2 = htmlSrc.subscribeOn(ThreadPools.getScheduler())
                .flatMap(new Function<byte[], ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(@NonNull byte[] bytes) {
                        // extract resources urls
                        Set<String> resourceUrls = OfflineResourceLoader.extractResourceUrls(pageUrl, bytes, excludes);
                        Objects.toString(resourceUrls);
                        Thread.currentThread().getName();

                        // An empty set gives an empty Observable, so a page with no resources goes
                        // straight to the completion action.
                        return Observable.fromArray(resourceUrls.toArray(new String[0]));
                    }
                })
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(@NonNull String s) {
                        return Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(@NonNull ObservableEmitter<String> emitter) {
                                OfflineConfig.AssetConfig asset = new OfflineConfig.AssetConfig();
                                asset.setUrl(s);
                                // Registering each URL on the main thread keeps every config write
                                // on one thread while the downloads run in parallel on the pool.
                                OfflineResourceLoader.this.config.addResource(asset);
                                emitter.onNext(s);
                                emitter.onComplete();
                            }
                        }).subscribeOn(AndroidSchedulers.mainThread());
                    }
                })
                .flatMap(new Function<String, ObservableSource<String[]>>() {
                    @Override
                    public ObservableSource<String[]> apply(@NonNull String url) {
                        return Observable.create(new ObservableOnSubscribe<String[]>() {
                            @Override
                            public void subscribe(ObservableEmitter<String[]> emitter) {
                                // resolveLocalPath blocks on network or disk, so this step is
                                // subscribed on the pool scheduler. localPath is null when the
                                // download failed and no cached file exists.
                                final String localPath = resolveLocalPath(url);
                                emitter.onNext(new String[]{url, localPath});
                                emitter.onComplete();
                            }
                        }).subscribeOn(ThreadPools.getScheduler());
                    }
                })
                .flatMap(new Function<String[], ObservableSource<String[]>>() {
                    @Override
                    public ObservableSource<String[]> apply(@NonNull String[] s) {
                        String url = s[0];
                        String localPath = s[1];
                        // Only URLs ending in ".css" are scanned. The URLs found inside are
                        // resolved against pageUrl and downloaded through createLocalPathMapper.
                        // The CSS pair is emitted first, and the pairs for the nested URLs merge
                        // in as they finish.
                        if (url.endsWith(".css")) {
                            Set<String> cssUrls = extractCssUrls(pageUrl, localPath);
                            Objects.toString(cssUrls);
                            Thread.currentThread().getName();
                            if (cssUrls.size() > 0) {
                                Observable cssLocal = Observable.fromArray(cssUrls.toArray(new String[0]))
                                        .flatMap(createLocalPathMapper());
                                return Observable.just(s).mergeWith(cssLocal);
                            }
                        }
                        return Observable.just(s);
                    }
                })
                .flatMap(new Function<String[], ObservableSource<String[]>>() {

                    @Override
                    public ObservableSource<String[]> apply(@NonNull String[] s) {
                        return Observable.create(new ObservableOnSubscribe<String[]>() {
                            @Override
                            public void subscribe(@NonNull ObservableEmitter<String[]> emitter) {
                                String resourceUrl = s[0];
                                String localPath = s[1];

                                // A null localPath means the resource could not be obtained, so
                                // its times are left as they were.
                                if (localPath != null) {
                                    OfflineResourceLoader.this.config
                                            .updateResourceTimes(resourceUrl, localPath, System.currentTimeMillis());
                                }

                                emitter.onNext(s);
                                emitter.onComplete();
                            }
                        }).subscribeOn(AndroidSchedulers.mainThread());

                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

        s2.subscribe(new Consumer<String[]>() {
            @Override
            public void accept(String[] s) {
                if (s.length != 2) {
                    return;
                }
                Thread.currentThread().getName();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // On any error the run still counts as a success if a cached copy of the page
                // exists in the offline directory. In this branch the config is not passed to
                // listener.
                throwable.getMessage();

                String localResourcePath = null;
                String cache = OfflineWebFiles.findCachedFile(cacheDir, pageUrl, true);
                boolean success = cache != null;
                String.format("handle, done offline html: %s, htmlSuccess: %s, success: %s, used: %dms",
                        OfflineResourceLoader.this.pageUrl, String.valueOf(success), Boolean.FALSE,
                        System.currentTimeMillis() - startTime);
                if (success) {
                    if (callback != null) {
                        callback.onSuccess(pageUrl, localResourcePath);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(pageUrl);
                    }
                }
            }
        }, new Action() {
            @Override
            public void run() {
                // Completion means every resource step has finished, including steps that produced
                // a null path. storeConfig is called before the callback fires.
                String localResourcePath = null;
                boolean success = true;
                String.format("handle, done offline html: %s, htmlSuccess: %s, success: %s, used: %dms",
                        OfflineResourceLoader.this.pageUrl, String.valueOf(success), Boolean.TRUE,
                        System.currentTimeMillis() - startTime);
                listener.storeConfig(config);
                if (callback != null) {
                    callback.onSuccess(pageUrl, localResourcePath);
                }
            }
        });
    }

    /**
     * 获取指定链接对应的字节数组。优先从未过期的缓存中获取，否则从网络中请求新的数据。
     * 如果网络请求失败，尝试使用缓存的数据。
     */
    public final byte[] fetchBytes(String url) {
        // Also records the HTML entry in config. readCachedBytes sets it on a cache hit, and a 2xx
        // download replaces it with a new AssetConfig holding the saved file name and the response
        // and update times. Example: a 404 returns null, which loadPage turns into an IOException.
        byte[] data = null;
        if (!resourceCache.isCacheExpired(url)) {
            data = readCachedBytes(url);
            if (data != null) {
                fromCache = true;
            }
        }

        if (data != null) {
            return data;
        }

        // 缓存没有或过期，从网络获取数据
        HttpResponse httpResponse = httpClient.fetchHtml(context, url, null, 10000);
        if (httpResponse == null) {
            // 网络请求失败，尝试用缓存数据
            data = readCachedBytes(url);
            if (data != null) {
                fromCache = true;
            }
            return data;
        }

        // 检查HTTP响应数据是否可用
        try {
            Map<String, List<String>> headers = httpResponse.getHeaders();
            // 如果返回 304 Not Modified，使用缓存数据
            if (httpResponse.getStatusCode() == 304) {
                data = readCachedBytes(url);
                if (data != null) {
                    fromCache = true;
                    resourceCache.writeHeaders(url, headers);

                    // readCachedBytes has just set the HTML entry in config when it returns data,
                    // so getHtml() is not null here.
                    config.getHtml().setUpdateTime(System.currentTimeMillis());
                }
                return data;
            }

            if (httpResponse.getStatusCode() < 200 || httpResponse.getStatusCode() >= 300) {
                return null;
            }

            // 保存正文内容到缓存
            try {
                data = httpResponse.getBody();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (data == null) {
                return null;
            }
            resourceCache.writeHeaders(url, headers);
            String filename = resourceCache.saveResource(url, data);
            OfflineConfig.AssetConfig assetConfig = new OfflineConfig.AssetConfig();
            assetConfig.setUrl(url);
            assetConfig.setPath(filename);
            assetConfig.setResponseTime(System.currentTimeMillis());
            assetConfig.setUpdateTime(System.currentTimeMillis());
            config.setHtml(assetConfig);
        } finally {
            // The response is closed on every exit from the try, including each early return.
            httpResponse.close();
        }
        return data;
    }

    // 获取指定链接对应的本地路径。页面来自缓存或缓存未过期时，优先使用缓存文件；否则从网络中请求新的数据。
    // 如果网络请求失败，尝试使用缓存的数据。
    // 获取数据后，将内容保存为本地文件，返回本地路径
    public final String resolveLocalPath(String url) {
        // Returns an absolute path for a cached file, and whatever saveResource returns for a
        // fresh download. It returns null when no file is usable or the status is outside 200 to
        // 299.
        String path = null;

        if (fromCache) {
            File cache = resourceCache.findResourceFile(url);
            path = cache != null ? cache.getAbsolutePath() : null;
            if (path != null) {
                return path;
            }
        }

        // 缓存命中直接使用缓存数据，未命中再从网络获取
        if (!resourceCache.isCacheExpired(url)) {
            File cache = resourceCache.findResourceFile(url);
            path = cache != null ? cache.getAbsolutePath() : null;
            if (path != null) {
                return path;
            }
        }

        // 缓存没有或过期，从网络获取数据
        HttpResponse httpResponse = httpClient.fetchResource(context, url, null, 8000);
        if (httpResponse == null) {
            // 网络请求失败，尝试用缓存数据
            File cache = resourceCache.findResourceFile(url);
            path = cache != null ? cache.getAbsolutePath() : null;
            if (cache == null) {
                Log.e(TAG, "offlineResource error: response error, cache not found.");
            }
            return path;
        }

        // 检查HTTP响应数据是否可用
        byte[] data = null;
        try {
            Map<String, List<String>> headers = httpResponse.getHeaders();
            // 如果返回 304 Not Modified，使用缓存数据
            if (httpResponse.getStatusCode() == 304) {
                File cache = resourceCache.findResourceFile(url);
                path = cache != null ? cache.getAbsolutePath() : null;
                if (path != null) {
                    resourceCache.writeHeaders(url, headers);
                    return path;
                } else {
                    Log.e(TAG, "offlineResource error: response 304, cache not found.");
                    return path;
                }
            }

            if (httpResponse.getStatusCode() < 200 || httpResponse.getStatusCode() >= 300) {
                return null;
            }

            // 保存正文内容到缓存，返回保存的文件名
            try {
                data = httpResponse.getBody();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (data == null) {
                return null;
            }
            // Headers and body are saved only for a 2xx response with a non-null body.
            resourceCache.writeHeaders(url, headers);
            return resourceCache.saveResource(url, data);
        } finally {
            httpResponse.close();
        }
    }

    // 从网络加载资源，将资源存到本地，返回本地路径
    public final Function<String, ObservableSource<String[]>> createLocalPathMapper() {
        // Used for URLs found inside CSS files. Each one runs resolveLocalPath on the pool
        // scheduler and emits a {url, localPath} pair, the same shape the main chain uses for page
        // resources.
        return new Function<String, ObservableSource<String[]>>() {
            @Override
            public ObservableSource<String[]> apply(@NonNull final String resourceUrl) {
                return Observable.create(new ObservableOnSubscribe<String[]>() {
                    @Override
                    public void subscribe(ObservableEmitter<String[]> emitter) {
                        Thread.currentThread().getName();
                        final String localPath = resolveLocalPath(resourceUrl);
                        emitter.onNext(new String[]{resourceUrl, localPath});
                        emitter.onComplete();
                    }
                }).subscribeOn(ThreadPools.getScheduler());
            }
        };
    }

    // 根据链接读取相应的HTML或资源数据
    public final byte[] readCachedBytes(String url) {
        // Returns null when the store has no file or the read fails. Before reading, it points the
        // HTML entry in config at this file, so config must already exist, and a failed read still
        // leaves that entry set.
        File file = resourceCache.getCacheFile(url);
        if (file == null) {
            return null;
        }

        // write last asset config
        OfflineConfig.AssetConfig assetConfig = new OfflineConfig.AssetConfig();
        assetConfig.setUrl(url);
        assetConfig.setPath(file.getPath());
        config.setHtml(assetConfig);

        String name = file.getName();
        byte[] data = null;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            data = IoUtils.readBytes(fileInputStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return data;
    }

    /**
     * loadPage calls onSuccess with the page URL and null as the second argument. onFailure is
     * called only when the chain errors and no cached copy of the page is found.
     */
    public interface LoadCallback {

        void onSuccess(String url, String html);

        void onFailure(String url);
    }

    /**
     * build returns the same loader every time, so calling setCallback after build still changes
     * that loader's callback.
     */
    public static class Builder {
        public final OfflineResourceLoader loader;


        public Builder(Context context,
                       OfflineConfigManager listener,
                       OfflineFetcher httpClient,
                       OfflineStore resourceCache) {
            loader = new OfflineResourceLoader(context, listener, httpClient, resourceCache);
        }

        public Builder setCallback(LoadCallback callback) {
            loader.callback = callback;
            return this;
        }

        public OfflineResourceLoader build() {
            return loader;
        }
    }
}
