/*
 * Accepts revenue and count reports for a CashListener and does nothing with either value or the
 * listener.
 */
package app.core;

/**
 * AppStore.CashListener 回调的空实现，不做任何处理
 */
public final class AdRevenueReporter {

    public static void onRevenueReported(AppStore.CashListener listener, double revenue) {
    }

    public static void onCountReported(AppStore.CashListener listener, int count) {
    }
}
