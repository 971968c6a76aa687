/*
 * Wraps the Privonor SDK behind a singleton that keeps the Context from its first getInstance call
 * and uses it for every SDK call. init must complete before the offerwall, reward and payout calls
 * do anything useful. Each of those calls catches the SDK's not-initialised exception and then
 * logs it, reports a failure or ignores it. SDK callbacks are forwarded to the app's
 * OfferwallListener, InitListener, PayoutListener or RewardListener. Payouts that fail with reason
 * 400 are retried on a static Handler with doubling delays.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import io.privonor.sdk.Privonor;
import io.privonor.sdk.PrivonorException;
import io.privonor.sdk.PrivonorInitialisationListener;
import io.privonor.sdk.PrivonorNotInitializedException;
import io.privonor.sdk.PrivonorOfferwallListener;
import io.privonor.sdk.PrivonorParams;
import io.privonor.sdk.PrivonorPayoutError;
import io.privonor.sdk.PrivonorPayoutListener;
import io.privonor.sdk.PrivonorRewardListener;
import io.privonor.sdk.PrivonorRewardResponse;
import io.privonor.sdk.PrivonorRewardResponseError;

/**
 * Wrapper around the Privonor SDK: initialisation, offerwall, rewards and payouts.
 */
public class PrivonorManager {
    public static final String TAG = "PrivoNorUtils";
    public final String appId = "YOUR_PRIVONOR_SDK_HASH";
    /**
     * payout uses this as the cap on attempts: retryCount 0 to 4 are tried, and then payout
     * returns without calling its listener.
     */
    public static final int MAX_COINS = 5;
    /**
     * Base retry delay. A failure at attempt n waits 2^n times this, so 2000, 4000, 8000 and 16000
     * ms before retries 1 to 4, then 32000 ms before a final call that stops at the cap.
     */
    public static final long initialDelayMillis = 2000;
    public static final long maxRetries = 2;
    
    @SuppressLint("StaticFieldLeak")
    public static volatile PrivonorManager instance;
    public final Context context;
    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * initialises this class.
     */
    public static final Handler mainHandler = new Handler();
    public OfferwallListener offerwallListener;
    public InitListener initListener;
    
    public PrivonorManager(Context context) {
        this.context = context;
    }
    
    public static PrivonorManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PrivonorManager.class) {
                if (instance == null) {
                    instance = new PrivonorManager(context);
                }
            }
        }
        return instance;
    }
    
    private static Handler getMainHandler() {
        return mainHandler;
    }
    
    /**
     * The SDK listener reads the field on every callback, so clearOfferwallListener stops
     * forwarding without unregistering from Privonor.
     */
    public void setOfferwallListener(OfferwallListener listener) {
        this.offerwallListener = listener;
        // Calling this again replaces both the field and the listener registered with the SDK.
        Privonor.setOfferwallListener(new PrivonorOfferwallListener() {
            @Override
            public void onOfferwallClosed(String offerwallType) {
                Log.d(TAG, "Offerwall of type '" + offerwallType + "' was closed");
                if (offerwallListener != null) {
                    offerwallListener.onOfferwallClosed2(offerwallType);
                }
            }
            
            @Override
            public void onOfferwallOpened(String offerwallType) {
                Log.d(TAG, "Offerwall of type '" + offerwallType + "' was opened");
                if (offerwallListener != null) {
                    offerwallListener.onOfferwallOpened2(offerwallType);
                }
            }
        });
    }
    
    /**
     * Returns true only after canShowOfferwall passes and user event 14 has been sent. It does not
     * open any screen itself, and it returns false when the SDK is not initialised.
     */
    public boolean showOfferwall() {
        try {
            if (Privonor.canShowOfferwall(context)) {
                Privonor.sendUserEvent(context, 14, null);
                return true;
            }
        } catch (PrivonorNotInitializedException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    /**
     * retryCount counts the attempts made so far and must start at 0, as payoutDefault does. An
     * out-of-range value logs and returns without calling the listener. The listener must be
     * non-null, because every outcome calls it directly.
     */
    public final void payout(final int retryCount, final PayoutListener listener) {
        if (retryCount < 0 || retryCount >= MAX_COINS) {
            Log.i(TAG, "doPrivonorPayoutInternal: no coins");
            return;
        }
        
        try {
            Privonor.doPayout(context, new PrivonorPayoutListener() {
                @Override
                public void onPayoutError(PrivonorPayoutError error) {
                    // Reason 0 reports failure once, without a retry. Reasons other than 0 and 400
                    // also report failure once, without a retry.
                    if (error.getReason() == 0) {
                        listener.onPayoutFailed("pay fail : UNKNOWN");
                    } else if (error.getReason() != 400) {
                        listener.onPayoutFailed("pay fail : " + error.getReason());
                    }
                    Log.i(TAG, "onPayoutError: reason" + error.getReason());
                    // For reason 400 the listener is told of a failure on every attempt, and
                    // another attempt is scheduled. For example, a failure at retryCount 2
                    // schedules retryCount 3 after 2^2 * 2000 = 8000 ms.
                    if (error.getReason() == 400) {
                        listener.onPayoutFailed("pay fail : NOT ENOUGH COINS");
                        // retry later with exponential backoff
                        getMainHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                payout(retryCount + 1, listener);
                            }
                        }, (long) (Math.pow(2, retryCount) * initialDelayMillis));
                    }
                }
                
                @Override
                public void onPayoutExecuted(int i) {
                    listener.onPayoutSuccess(i);
                    Log.i(TAG, "onPayoutExecuted: pay success " + i);
                }
            });
        } catch (PrivonorNotInitializedException e) {
            e.printStackTrace();
            listener.onPayoutFailed("pay fail : NOT INITIALIZED");
        }
    }
    
    /**
     * The callback may be null. It is called only on success: a reward error just prints the stack
     * trace, and a not-initialised SDK is ignored, so in those cases nothing reaches the callback.
     */
    public void requestRewards(RewardListener callback) {
        try {
            Privonor.requestRewards(context, new PrivonorRewardListener() {
                @Override
                public void onUserReceivesReward(PrivonorRewardResponse privonorRewardResponse) {
                    int reward = privonorRewardResponse.getReward();
                    int availableForPayout = privonorRewardResponse.getAvailablePayoutCoins();
                    int alreadySpentCoins = privonorRewardResponse.getAlreadySpentCoins();
                    
                    if (callback != null) {
                        callback.onRewardReceived(reward, availableForPayout, alreadySpentCoins);
                    }
                    
                    Log.i(TAG, "onUserReceivesReward:" +
                            "reward: " + reward +
                            "availableForPayout: " + availableForPayout +
                            "alreadySpentCoins: " + alreadySpentCoins
                    );
                }
                
                @Override
                public void onUserReceivesRewardError(PrivonorRewardResponseError privonorRewardResponseError) {
                    if (privonorRewardResponseError.getException() != null) {
                        privonorRewardResponseError.getException().printStackTrace();
                    }
                }
            });
        } catch (PrivonorNotInitializedException ignored) {
        
        }
    }
    
    /**
     * initListener is read when the SDK calls back, not when init is called. So setOnInitListener
     * may come after init, as long as it runs before initialisation finishes.
     */
    public void init() {
        Privonor.init(context, appId, new PrivonorInitialisationListener() {
            @Override
            public void onInitialisationError(Exception exception) {
                Log.i(TAG, "onInitialisationError: " + exception.getMessage());
                if (initListener != null) {
                    initListener.onInitError(exception);
                }
            }
            
            @Override
            public void onInitialisationFinished() {
                Log.i(TAG, "onInitialisationFinished: ");
                if (initListener != null) {
                    initListener.onInitSuccess();
                }
            }
        });
    }
    
    /**
     * Works like init() but passes SDK options through; the callbacks behave the same way.
     */
    public void init(final Privonor.Options options) {
        Privonor.init(context, appId, options, new PrivonorInitialisationListener() {
            @Override
            public void onInitialisationError(Exception exception) {
                Log.i(TAG, "onInitialisationError: " + exception.getMessage());
                if (initListener != null) {
                    initListener.onInitError(exception);
                }
            }
            
            @Override
            public void onInitialisationFinished() {
                Log.i(TAG, "onInitialisationFinished: ");
                if (initListener != null) {
                    initListener.onInitSuccess();
                }
            }
        });
    }
    
    public boolean isInitialized() {
        return Privonor.isInitialized();
    }
    
    /**
     * Opens the offerwall screen directly from the stored Context; both exception paths only log.
     */
    public void launchOfferwall() {
        try {
            Intent offerwallIntent = Privonor.getOfferwallIntent(context);
            context.startActivity(offerwallIntent);
            Log.i(TAG, "launchPlayTime: success");
        } catch (PrivonorNotInitializedException exception) {
            Log.i(TAG, "launchPlayTime: not init ");
        } catch (PrivonorException exception1) {
            Log.i(TAG, "launchPlayTime: " + exception1.getMessage());
        }
    }
    
    /**
     * Any PrivonorException is swallowed without logging.
     */
    public void launchOfferwallWithParams(PrivonorParams params) {
        try {
            Intent intent = Privonor.getOfferwallIntent(context, params);
            context.startActivity(intent);
        } catch (PrivonorException e) {
        }
    }
    
    /**
     * Starts the payout chain at attempt 0, so the full set of retries is available.
     */
    public void payoutDefault(PayoutListener listener) {
        payout(0, listener);
    }
    
    /**
     * Events after this call are dropped by the listener installed in setOfferwallListener, which
     * stays registered with the SDK.
     */
    public void clearOfferwallListener() {
        this.offerwallListener = null;
    }
    
    public void setOnInitListener(InitListener listener) {
        this.initListener = listener;
    }
    
    /**
     * The methods ending in 2 receive the offerwall type string exactly as the SDK reported it.
     */
    public interface OfferwallListener {
        void onOfferwallOpened2(String type);
        
        void onOfferwallClosed2(String type);
    }
    
    public interface PayoutListener {
        void onPayoutSuccess(int coinsAmount);
        
        void onPayoutFailed(String reason);
    }
    
    public interface RewardListener {
        void onRewardReceived(int reward, int availableForPayout, int alreadySpentCoins);
    }
    
    public interface InitListener {
        void onInitSuccess();
        
        void onInitError(Exception exception);
    }
}
