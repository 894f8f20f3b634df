/*
 * Observer that shows a ProgressDialog while a request runs and passes results to one of two
 * listener kinds. The dialog is created only when the context is an Activity that is not
 * finishing, and both onError and onComplete close it. An ApiException yields the server's msg as
 * the error text; any other error yields a fixed network-failure text.
 */
package com.library.net.progress;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.library.net.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ProgressSubscriber<T> implements Observer<T> {
    private SubscriberOnNextListener<T> mListener;
    private SubscriberNextErrorListener<T> mErrorListener;
    private Context context;
    private ProgressDialog dialog;

    public ProgressSubscriber(SubscriberOnNextListener<T> listener, Context context) {
        this.mListener = listener;
        this.context = context;
    }

    public ProgressSubscriber(SubscriberNextErrorListener<T> listener, Context context) {
        this.mErrorListener = listener;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = new ProgressDialog(context);
            dialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        // Each constructor sets only one of the two listeners, so at most one branch runs.
        if (mListener != null) {
            mListener.onNext(t);
        } else if (mErrorListener != null) {
            mErrorListener.onNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        String msg = e instanceof ApiException ? e.getMessage() : "网络连接失败";
        // A next-error listener handles the message itself; otherwise the message is shown as a
        // short toast.
        if (mErrorListener != null) {
            mErrorListener.onError(msg);
        } else {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void onComplete() {
        dismiss();
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
