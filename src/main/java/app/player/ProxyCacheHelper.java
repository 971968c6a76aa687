package app.player;

import android.content.Context;

import b1.i_2;
import b1.w_2;

import java.io.File;

/**
 * 缓存工具类
 */
public class ProxyCacheHelper {

    public static i_2 proxyCache; // 缓存器

    /**
     * 判断缓存是否为空
     *
     * @param context Context
     * @return boolean
     */
    public static boolean isCacheEmpty(Context context) {
        getProxyCache(context);
        return w_2.b(proxyCache.h());
    }

    /**
     * 判断url是否缓存
     *
     * @param context Context
     * @param url     地址
     * @return boolean
     */
    public static boolean isCached(Context context, String url) {
        getProxyCache(context);
        // 缓存文件
        File file = proxyCache.m(url);
        // 临时缓存文件
        File temp = proxyCache.g(url);
        // Counts as cached only when both the final file path and the temporary file path pass the
        // check.
        return w_2.a(file.getAbsolutePath())
                && w_2.a(temp.getAbsolutePath());
    }

    /**
     * 获取缓存器
     *
     * @param context Context
     * @return i_2
     */
    public static i_2 getProxyCache(Context context) {
        // Built once on first use. Contexts passed on later calls are ignored.
        return proxyCache == null ? (proxyCache = buildProxyCache(context)) : proxyCache;
    }

    /**
     * 创建缓存器
     *
     * @param context Context
     * @return i_2
     */
    public static i_2 buildProxyCache(Context context) {
        // The size limit is 512 × 1024 × 1024 = 536,870,912 bytes. The L suffix keeps the product
        // a long.
        return new i_2.b_2(context)
                .i(512L * 1024 * 1024)   // 512M
                .b();
    }
}
