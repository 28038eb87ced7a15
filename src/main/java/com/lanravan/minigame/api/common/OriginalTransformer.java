/*
 * Moves an upstream call onto the io scheduler and delivers its values on the main thread. It
 * fails the call with a TimeoutException if no item arrives within Constant.TIME_OUT seconds. Each
 * value is re-emitted as it is, except that a null becomes an empty string. Errors other than
 * TokenExpiredException pass through retryWhen unchanged.
 */
package com.lanravan.minigame.api.common;

import com.lanravan.minigame.entity.Constant;
import com.lanravan.minigame.exception.TokenExpiredException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class OriginalTransformer<T> implements ObservableTransformer<T, T> {
    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .timeout(Constant.TIME_OUT, TimeUnit.SECONDS)
                .flatMap(response -> Observable.<T>create(emitter -> {
                    // The isDisposed checks keep a subscriber that has already disposed from
                    // receiving either the value or the completion.
                    if (!emitter.isDisposed()) {
                        if (response == null) {
                            emitter.onNext((T) "");
                        } else {
                            emitter.onNext(response);
                        }
                    }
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

    private Observable<T> reLogin() {
        return null;
    }
}
