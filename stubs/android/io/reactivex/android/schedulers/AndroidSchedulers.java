// Stand-in for RxAndroid's AndroidSchedulers (io.reactivex.rxjava2:rxandroid is not served):
// only mainThread(), a scheduler that posts to the main Looper.
package io.reactivex.android.schedulers;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class AndroidSchedulers {
    private static final Scheduler MAIN = Schedulers.from(r -> new Handler(Looper.getMainLooper()).post(r));

    public static Scheduler mainThread() {
        return MAIN;
    }
}
