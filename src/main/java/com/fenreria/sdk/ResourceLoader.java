/*
 * Serves page and sub-resource streams from a local cache or the network, and records what was
 * cached as OfflineConfig entries through OfflineConfigManager. openResource and
 * readResourceFromCache read only local files. openRemote starts a fresh currentConfig and calls
 * fetchRemote, which reuses the cached file on a 304 or a null response and wraps 2xx bodies in a
 * stream fed by a background reader thread. With asyncRemote, the body is also copied as it is
 * read; on close it is written to the cache on a new thread, its sub-resource URLs are extracted
 * and the config is stored. currentConfig is shared: openCachedFile sets its html asset, and each
 * CachingInputStream captures it when created.
 */
package com.fenreria.sdk;

import android.content.Context;
import com.fenreria.sdk.HttpRequest.HttpResponse;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 资源加载器：控制请求结果及加载策略
 */
public class ResourceLoader {
    public static final String TAG = "r2";
    /**
     * 网络缺省读取超时
     */
    private static final long DEFAULT_READ_TIMEOUT = 5000;
    public Context context;
    public OfflineConfigManager configManager;
    public OfflineStore fileCache;
    public OfflineFetcher httpClient;
    // 记录本次资源信息
    public OfflineConfig currentConfig;

    public ResourceLoader(Context context, OfflineConfigManager configManager, OfflineFetcher httpClient, OfflineStore fileCache) {
        this.context = context;
        this.configManager = configManager;
        this.httpClient = httpClient;
        this.fileCache = fileCache;
    }

    /**
     * 读取本地资源
     */
    public InputStream openResource(String url) {
        // A non-expired cache file is used first. Failing that, the file is still used when the
        // stored config passes OfflineManager.isFresh. Null is returned when neither holds or the
        // file cannot be opened.
        boolean expired = fileCache.isCacheExpired(url);
        if (!expired) {
            InputStream in = openCachedFile(url);
            if (in != null) {
                return in;
            }
        }
        OfflineConfig config = configManager.getConfig(url);
        if (OfflineManager.isFresh(config)) {
            InputStream in = openCachedFile(url);
            if (in != null) {
                return in;
            }
        }
        return null;
    }

    /**
     * 通过主地址读取子资源
     * @param masterUrl 主地址 eg:http://host/show.html
     * @param resourceUrl 子资源地址
     */
    public InputStream readResourceFromCache(String masterUrl, String resourceUrl) {
        // 读取配置
        OfflineConfig config = configManager.getConfig(masterUrl);
        // The lookup goes from page config to the asset listed for resourceUrl, then to that
        // asset's path. Any missing step, or an absent or empty file, yields null.
        if (config == null) {
            return null;
        }
        // 查询对应资源
        OfflineConfig.AssetConfig asset = config.findResource(resourceUrl);
        if (asset == null) {
            Log.e(TAG, String.format("readResourceFromCache error: not found resource '%s' in html '%s", resourceUrl, masterUrl));
            return null;
        }
        String cachePath = asset.getPath();
        if (cachePath == null) {
            Log.e(TAG, "readResourceFromCache error: not found cache.");
            return null;
        }
        File file = new File(cachePath);
        if (!file.exists() || !file.isFile() || file.length() == 0) {
            return null;
        }
        // 读取文件
        try {
            String name = file.getName();
            return new FileInputStream(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 请求远端
     */
    public InputStream openRemote(String url, Map<String, String> headers, boolean asyncRemote) {
        // 初始化配置
        currentConfig = new OfflineConfig();
        // Replacing currentConfig means each call starts a new record, and later openCachedFile
        // calls write their html asset into it.
        currentConfig.setHtmlUrl(UrlUtils.stripQuery(url));
        InputStream in = fetchRemote(url, headers, asyncRemote);
        return in;
    }

    /**
     * 读取远端资源
     */
    public final InputStream fetchRemote(final String url, Map<String, String> headers, boolean asyncRemote) {
        // A null response falls back to whatever cached copy exists.
        HttpResponse res = httpClient.fetchHtml(context, url, headers, DEFAULT_READ_TIMEOUT);
        if (res == null) {
            return openCachedFile(url);
        }

        Map<String, List<String>> headerFields = res.getHeaders();

        // On 304, new headers are saved and the html update time is refreshed only when a cached
        // file exists; otherwise null is returned. The response is closed either way, since its
        // body is not used.
        if (res.getStatusCode() == HttpURLConnection.HTTP_NOT_MODIFIED) {
            // Return the cached response
            InputStream inputStream = openCachedFile(url);
            if (inputStream != null) {
                // http header
                fileCache.writeHeaders(url, headerFields);
                // update timestamp
                OfflineConfig config = configManager.getConfig(url);
                if (config != null && config.getHtml() != null) {
                    config.getHtml().setUpdateTime(System.currentTimeMillis());
                    configManager.storeConfig(config);
                }
            }
            res.close();
            return inputStream;

        } else if (res.getStatusCode() >= HttpURLConnection.HTTP_OK && res.getStatusCode() < HttpURLConnection.HTTP_MULT_CHOICE) {
            // Cache the response if possible and return the new response
            if (res.getInputStream() == null) {
                res.close();
                return null;
            }
            // For 200 to 299 with a body: asyncRemote saves the headers now and returns a stream
            // that caches the body on close. Without it, the body is streamed and nothing is
            // cached.
            if (asyncRemote) {
                fileCache.writeHeaders(url, headerFields);
                return new CachingInputStream(url, res);
            } else {
                return new BufferedSourceStream(res);
            }

        } else {
            // 3xx other than 304, 4xx and 5xx all close the response and return null.
            res.close();
            return null;
        }
    }

    /**
     * 从HTML中提取资源地址，生成{@link OfflineConfig}并保存
     */
    public final void cacheResources(String htmlUrl, byte[] data, OfflineConfig target) {
        // 提取资源地址
        Set<String> resourceUrls = OfflineResourceLoader.extractResourceUrls(htmlUrl, data, null);
        // 可能是第一次访问，时效性配置是空的
        OfflineConfig oldConfig = configManager.getConfig(htmlUrl);
        // 拷贝缓存信息
        for (String url : resourceUrls) {
            // Assets already known from the old config keep their path and times. New ones are
            // added with no file and time 0. The target config must already be set by openRemote.
            new OfflineConfig.AssetConfig().setUrl(url);
            OfflineConfig.AssetConfig asset = null;
            // Without an earlier config, every extracted URL takes the placeholder branch.
            if (oldConfig != null) {
                asset = oldConfig.findResource(url);
            }
            // 拷贝旧的配置
            if (asset != null) {
                target.upsertResource(url, asset);
            } else {
                target.updateResourceTimes(url, null, 0L);
            }
        }
        // 本次资源列表进行记录(子元素新增)
        configManager.storeConfig(target);
    }

    /**
     * Opens the cache file only if it exists, is a regular file and is non-empty. On success it
     * sets the file as currentConfig's html asset, when currentConfig exists, and passes the file
     * to OfflineWebFiles.touch. An exception while opening returns null.
     */
    public final InputStream openCachedFile(String url) {
        File cacheFile = fileCache.getCacheFile(url);
        if (cacheFile == null || !cacheFile.exists() || !cacheFile.isFile()) {
            return null;
        }
        if (cacheFile.length() == 0) {
            return null;
        }
        try {
            String name = cacheFile.getName();
            InputStream inputStream = new FileInputStream(cacheFile);
            if (currentConfig != null) {
                OfflineConfig.AssetConfig asset = new OfflineConfig.AssetConfig();
                asset.setUrl(url);
                asset.setPath(cacheFile.getPath());
                currentConfig.setHtml(asset);
            }
            OfflineWebFiles.touch(cacheFile);
            return inputStream;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public class CachingInputStream extends BufferedSourceStream {
        public String url;
        public int length = 0;
        public byte[] buffer;
        /**
         * Captured when the stream is built, so a later openRemote that replaces currentConfig
         * does not change what this stream saves.
         */
        private final OfflineConfig pageConfig = currentConfig;
        /**
         * 期望长度
         */
        public long expectedLength;

        public CachingInputStream(String url, HttpResponse res) {
            super(res);
            this.url = url;
            // saveToCache treats -1 as an unknown length and skips the length check.
            this.expectedLength = res.getContentLength();
            // Starts at 10 KB and grows by 4 KB whenever full; for example, the 10241st byte grows
            // it to 14336 bytes.
            buffer = new byte[10 * 1024];
        }

        @Override
        public void close() throws IOException {
            // The parent close releases the chunks and the response first. Saving then uses only
            // the bytes copied so far, so a stream closed early fails the check when
            // Content-Length is known.
            super.close();
            saveToCache();
        }

        public final void appendByte(byte b) {
            if (length >= buffer.length) {
                final int newCapacity = buffer.length + 4 * 1024;
                int oldLength = buffer.length;
                buffer = Arrays.copyOf(buffer, newCapacity);
            }
            buffer[length++] = b;
        }

        @Override
        public int read() {
            // InputStream's default bulk reads call this method once per byte, so every byte
            // handed to a caller is copied.
            int b = super.read();
            if (b >= 0) {
                appendByte((byte) b);
            }
            return b;
        }

        public final void saveToCache() {
            // Content-Length已知时，须与读取数量相符才缓存
            if (expectedLength != -1 && expectedLength != length) {
                return;
            }
            // 资源内容为空
            if (length == 0) {
                return;
            }

            // The file write and config update run on a new plain thread, so close returns without
            // waiting on them.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    // 写入本地文件系统
                    byte[] data = Arrays.copyOf(buffer, length);
                    String path = fileCache.saveResource(url, data);
                    // 配置文件-更新地址、时间
                    OfflineConfig.AssetConfig entity = new OfflineConfig.AssetConfig();
                    entity.setUrl(url);
                    entity.setPath(path);
                    entity.setResponseTime(System.currentTimeMillis());
                    entity.setUpdateTime(System.currentTimeMillis());
                    // The saved file becomes the page config's html asset before cacheResources
                    // scans the same bytes for sub-resources and stores the config.
                    pageConfig.setHtml(entity);
                    // 刷新配置
                    cacheResources(url, data, pageConfig);
                }
            }.start();
        }
    }

    /**********************************************************************************************/
    // 缓存输入流：后台线程读取源数据，按块缓存
    public static class BufferedSourceStream extends InputStream {

        /**
         * Runs readSource on the thread started by the constructor.
         */
        public class ReaderTask implements Runnable {
            public ReaderTask() {
            }

            @Override
            public void run() {
                readSource();
            }
        }

        /**
         * Holds one source read: data is a 1024-byte array, and only its first length bytes are
         * valid.
         */
        public static class Chunk {
            public byte[] data;
            public int length;

            public Chunk(byte[] data, int length) {
                this.data = data;
                this.length = length;
            }

            public int getLength() {
                return length;
            }

            public byte[] getData() {
                return data;
            }
        }

        public InputStream sourceStream;
        public volatile Thread readerThread;
        /**
         * readSource adds at the tail and advanceChunk takes from the head, both under lock.
         * releaseChunks sets this to null, which read and readSource treat as the end.
         */
        public LinkedList<Chunk> chunks = new LinkedList<>();
        /**
         * Counts all bytes added by readSource; nothing subtracts from it.
         */
        public int bufferedBytes = 0;
        public Chunk currentChunk;
        /**
         * Index of the last byte returned from currentChunk. It is -1 just after a chunk is taken,
         * so the next byte comes from index 0.
         */
        public int chunkOffset;
        public int bytesRead;
        public final Object lock = new Object();
        public boolean eof = false;
        public HttpResponse response;

        /**
         * The reader thread starts at once, so the source is drained into chunks whether or not
         * the caller has begun reading.
         */
        public BufferedSourceStream(HttpResponse httpResponse) {
            response = httpResponse;
            sourceStream = response.getInputStream();
            readerThread = new Thread(new ReaderTask(), "Source reader for ");
            readerThread.start();
        }

        public Map<String, List<String>> getHeaders() {
            if (response == null) {
                return null;
            }
            return response.getHeaders();
        }

        @Override
        public void close() throws IOException {
            // Errors from closing the source or the response are ignored, so both close attempts
            // always run.
            super.close();
            releaseChunks();
            try {
                sourceStream.close();
            } catch (Exception e) {
            }
            try {
                // 归还链接
                response.close();
            } catch (Exception e) {

            }
        }

        public final void advanceChunk() {
            synchronized (lock) {
                // Switches chunks only when the current one is used up. With length 1024, offset
                // 1023 is the last byte, so offset >= 1023 triggers the switch.
                if ((currentChunk == null || chunkOffset >= currentChunk.getLength() - 1) && chunks != null && chunks.size() > 0) {
                    chunkOffset = -1;
                    currentChunk = chunks.removeFirst();
                }
            }
        }

        @Override
        public int read() {
            // Once chunks is released, read returns -1 at once without blocking.
            if (chunks == null) {
                return -1;
            }
            int nextByte = nextByte();
            if (nextByte >= 0) {
                return nextByte;
            }

            synchronized (lock) {
                // Waits only when the source has not ended and no chunk is buffered; notify comes
                // from readSource after each chunk or at the end.
                if (!eof && chunks != null && chunks.isEmpty()) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            // This is the second try after waking. If it still finds nothing and eof is set, the
            // chunks are released so later calls return at once.
            nextByte = nextByte();
            if (nextByte >= 0) {
                return nextByte;
            }

            synchronized (lock) {
                if (eof) {
                    releaseChunks();
                }
            }
            return -1;
        }

        public final int nextByte() {
            advanceChunk();
            // The offset is advanced before indexing, so reads cover index 0 to length-1. Masking
            // to 0–255 keeps -1 for end of data only.
            if (currentChunk != null && chunkOffset < currentChunk.getLength() - 1) {
                bytesRead++;
                return 0xff & currentChunk.getData()[++chunkOffset];

            }

            return -1;
        }

        public final void readSource() {
            while (true) {
                long readTime = System.currentTimeMillis();
                // A new array is needed each time, because each one is kept as a Chunk.
                byte[] buffer = new byte[1024];
                int count = -1;
                try {
                    // The lock is not held during this blocking read, so read() can consume
                    // chunks that are already buffered.
                    count = sourceStream.read(buffer);
                } catch (IOException e) {
                    synchronized (lock) {
                        eof = true;
                        lock.notify();
                    }
                    break;
                }

                synchronized (lock) {
                    // A count of 0 or -1, or a released chunk list, ends the loop as end of data.
                    // Both branches notify so that a waiting read wakes.
                    if (count > 0 && chunks != null) {
                        chunks.addLast(new Chunk(buffer, count));
                        bufferedBytes += count;
                        lock.notify();
                    } else {
                        eof = true;
                        lock.notify();
                        break;
                    }
                }
            }
        }

        /**
         * Called from close and at end of data. Afterwards read returns -1 and readSource adds no
         * more chunks.
         */
        public final void releaseChunks() {
            synchronized (lock) {
                chunks = null;
                currentChunk = null;
            }
        }
    }
}
