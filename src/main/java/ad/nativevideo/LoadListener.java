package ad.nativevideo;


/**
 * Results of one native ad request. NativeAdController drops calls that arrive after it stops
 * loading.
 */
public interface LoadListener {
    /**
     * 广告加载错误
     *
     * @param error 错误详情
     */
    void onError(ads.core.AdError error);

    /**
     * 广告加载完成
     *
     * @param response 广告响应
     */
    void onLoaded(NativeAdWrapper response);
}
