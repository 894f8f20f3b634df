/*
 * Receives the result, or an error message already derived from the Throwable.
 */
package com.library.net.progress;

public interface SubscriberNextErrorListener<T> {
    void onNext(T t);

    void onError(String msg);
}
