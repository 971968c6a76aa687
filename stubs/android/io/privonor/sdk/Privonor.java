// Stand-in for the Privonor offerwall SDK's Privonor (the SDK is not served): init always
// succeeds; requestRewards grants the coins queued in pendingRewards; doPayout pays out every
// granted coin, or fails with reason 400 (not enough coins) when there are none. It hosts the SDK's
// error reporter (privonor.reporting.Logger2): what the user did is kept as breadcrumbs, and a failed
// payout is reported to the reporter's endpoint. One reporter serves the process (init runs on
// every resume).
package io.privonor.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayDeque;
import java.util.Queue;

import privonor.reporting.AndroidDeviceInfoSource;
import privonor.reporting.Logger2;

public class Privonor {
    /** Rewards the user has earned on the offerwall and not yet been told of, in coins. */
    public static final Queue<Integer> pendingRewards = new ArrayDeque<>();
    static PrivonorOfferwallListener offerwallListener;
    private static boolean initialized;
    private static int availableCoins;
    private static int spentCoins;
    static Logger2 reporter;

    public static class Options {
    }

    public static void init(Context context, String appId, PrivonorInitialisationListener listener) {
        init(context, appId, new Options(), listener);
    }

    public static void init(Context context, String appId, Options options, PrivonorInitialisationListener listener) {
        initialized = true;
        if (reporter == null) reporter = new Logger2(new AndroidDeviceInfoSource(context), "info,warn,error");
        if (listener != null) listener.onInitialisationFinished();
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean canShowOfferwall(Context context) throws PrivonorNotInitializedException {
        checkInitialized();
        return true;
    }

    public static void sendUserEvent(Context context, int event, Object value) {
    }

    public static void setOfferwallListener(PrivonorOfferwallListener listener) {
        offerwallListener = listener;
    }

    public static Intent getOfferwallIntent(Context context) throws PrivonorException {
        checkInitialized();
        reporter.addBreadcrumb("offerwall opened");
        return new Intent(context, OfferwallActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static Intent getOfferwallIntent(Context context, PrivonorParams params) throws PrivonorException {
        return getOfferwallIntent(context);
    }

    public static void requestRewards(Context context, PrivonorRewardListener listener) throws PrivonorNotInitializedException {
        checkInitialized();
        Integer reward;
        while ((reward = pendingRewards.poll()) != null) {
            availableCoins += reward;
            listener.onUserReceivesReward(new PrivonorRewardResponse(reward, availableCoins, spentCoins));
        }
    }

    public static void doPayout(Context context, PrivonorPayoutListener listener) throws PrivonorNotInitializedException {
        checkInitialized();
        if (availableCoins <= 0) {
            reporter.logError("Payout", "not enough coins");
            listener.onPayoutError(new PrivonorPayoutError(400));
            return;
        }
        int coins = availableCoins;
        spentCoins += coins;
        availableCoins = 0;
        listener.onPayoutExecuted(coins);
    }

    private static void checkInitialized() throws PrivonorNotInitializedException {
        if (!initialized) throw new PrivonorNotInitializedException();
    }
}
