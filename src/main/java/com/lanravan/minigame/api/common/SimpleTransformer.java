/*
 * Unwraps a BaseResponse stream to its data field, with the same io-to-main scheduling and
 * Constant.TIME_OUT-second timeout as OriginalTransformer. Code 200 emits data and then completes.
 * Every other code fails the stream with an ApiException that holds the server's msg, and code 403
 * also posts a "reLogin" EventBus message. Errors other than TokenExpiredException pass through
 * retryWhen unchanged.
 */
package com.lanravan.minigame.api.common;

import com.lanravan.minigame.entity.Constant;
import com.lanravan.minigame.entity.base.BaseResponse;
import com.lanravan.minigame.exception.ApiException;
import com.lanravan.minigame.exception.TokenExpiredException;
import com.lanravan.minigame.utils.EventBusMessage;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class SimpleTransformer<T> implements ObservableTransformer<BaseResponse<T>, T> {

    @Override
    public ObservableSource<T> apply(Observable<BaseResponse<T>> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .timeout(Constant.TIME_OUT, TimeUnit.SECONDS)
                .flatMap(response -> Observable.<T>create(emitter -> {
                    // For {code: 200, data: X} the subscriber gets X and then completion. A null
                    // data becomes a NullPointerException error, because RxJava 2 emitters reject
                    // null values.
                    if (response.code == 200) {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(response.data);
                        }
                    } else if (response.code == 400) {
                        emitter.onError(new ApiException(response.msg));

                    } else if (response.code == 403) {
                        // A 403 both fails the call and posts the event, so the caller still
                        // receives the ApiException.
                        emitter.onError(new ApiException(response.msg));
                        directToLogin();
                    } else if (!emitter.isDisposed()) {
                        emitter.onError(new ApiException(response.msg));
                    }
                    // onError disposes the emitter, so this completion fires only on the 200 path.
                    if (!emitter.isDisposed()) {
                        emitter.onComplete();
                    }
                }))
                .retryWhen(throwableObservable -> throwableObservable.flatMap(throwable -> {
                    if (throwable instanceof TokenExpiredException) {
                        return reLogin();
                    }
                    return Observable.error(throwable);
                }));
    }

    /**
     * Runs on the main thread, because the flatMap sits after observeOn, and posts to EventBus's
     * default instance.
     */
    private void directToLogin() {
        EventBus.getDefault().post(new EventBusMessage("reLogin"));
    }

    private Observable<T> reLogin() {
        return null;
    }
}
