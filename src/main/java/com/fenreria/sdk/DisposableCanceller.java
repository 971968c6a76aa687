/*
 * Adapts an RxJava Disposable to Cancelable: cancel() disposes the wrapped subscription.
 */
package com.fenreria.sdk;

import io.reactivex.disposables.Disposable;


public class DisposableCanceller implements Cancelable {
    public Disposable disposable;

    public DisposableCanceller(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void cancel() {
        this.disposable.dispose();
    }
}
