/*
 * Handles errors and results exactly like ProgressSubscriber, but onSubscribe is overridden empty,
 * so no progress dialog is ever shown.
 */
package com.library.net.progress;

import android.content.Context;

import io.reactivex.disposables.Disposable;

public class NoProgressSubscriber<T> extends ProgressSubscriber<T> {

    public NoProgressSubscriber(SubscriberOnNextListener<T> listener, Context context) {
        super(listener, context);
    }

    public NoProgressSubscriber(SubscriberNextErrorListener<T> listener, Context context) {
        super(listener, context);
    }

    public NoProgressSubscriber(Context context) {
        // The cast selects the on-next constructor; with no listener, results are dropped and
        // errors are only toasted.
        super((SubscriberOnNextListener<T>) null, context);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
