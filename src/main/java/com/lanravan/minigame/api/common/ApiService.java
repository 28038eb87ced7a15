/*
 * Entry points for the two response transformers. compose unwraps a BaseResponse to its data
 * through SimpleTransformer, and composeOriginal passes values through OriginalTransformer; both
 * deliver results on the Android main thread.
 */
package com.lanravan.minigame.api.common;

import com.lanravan.minigame.entity.base.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ApiService {
    public static <T> Observable<T> compose(Observable<BaseResponse<T>> upstream) {
        return upstream.compose(new SimpleTransformer<>()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Observable<T> composeOriginal(Observable<T> upstream) {
        return upstream.compose(new OriginalTransformer<T>()).observeOn(AndroidSchedulers.mainThread());
    }
}
