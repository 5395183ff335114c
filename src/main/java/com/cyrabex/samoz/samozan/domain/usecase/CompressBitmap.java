/*
 * Hands a file path to CompressBitmapUseCase over bitmapCompressor and returns its result as an
 * RxJava Single, computed on the dispatcher's default context when subscribed. The path is passed
 * on without a null check.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.DispatcherProvider;
import unnamed.ImageCompressor;
import kotlinx.coroutines.rx2.RxSingleKt;
public final class CompressBitmap {
    public final DispatcherProvider dispatcher;
    public final ImageCompressor bitmapCompressor;

    public CompressBitmap(ImageCompressor bitmapCompressor, DispatcherProvider dispatcher) {
        this.bitmapCompressor = bitmapCompressor;
        this.dispatcher = dispatcher;
    }

    public io.reactivex.Single execute(String path) {
        return RxSingleKt.rxSingle(dispatcher.getDefault(), (scope, continuation) -> new CompressBitmapUseCase(bitmapCompressor).invoke(path, continuation));
    }
}
