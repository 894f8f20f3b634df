/*
 * Listener for results only; ProgressSubscriber toasts any error.
 */
package com.library.net.progress;

public interface SubscriberOnNextListener<T> {
    void onNext(T t);
}
