/*
 * Builds one shared Retrofit with Gson conversion and RxJava2 call adapters. toSubscribe runs a
 * request on the IO scheduler and delivers the result to the observer on the main thread.
 * HttpResultFunc can be applied in a map step to unwrap the server envelope, and as an inner class
 * it needs a BaseRetrofit instance to be created.
 */
package com.library.net;

import android.content.Context;

import com.app.gl.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseRetrofit {
    private static Retrofit retrofit;

    public static synchronized Retrofit getRetrofit(Context context) {
        // Built once under the class lock; later calls ignore their context, so the base URL is
        // fixed by the first caller.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl(context))
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /** The server's address: the base_url setting, or the system property gl.base_url where it is set. */
    public static String baseUrl(Context context) {
        return System.getProperty("gl.base_url", context.getString(R.string.base_url));
    }

    protected <T> void toSubscribe(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 取出 data；code 不为 1 时以服务器的 msg 报错
     */
    public class HttpResultFunc<T> implements Function<BaseHttpResult<? extends T>, T> {
        @Override
        public T apply(BaseHttpResult<? extends T> result) {
            // Example: code 0, or any code other than 1, throws ApiException carrying msg, and
            // ProgressSubscriber then shows that msg.
            if (result.getCode() != 1) {
                throw new ApiException(result.getMsg());
            }
            return result.getData();
        }
    }
}
