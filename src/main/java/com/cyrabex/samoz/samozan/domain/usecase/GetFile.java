/*
 * Looks up a file by URI string as a Maybe, running a use case over the file store on the
 * getDefault() dispatcher. A null result from the use case completes the Maybe empty.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.maybe.MaybeCreate;

import unnamed.FileStore;
import kotlinx.coroutines.rx2.RxMaybeKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DispatcherProvider;

public final class GetFile {

    public final FileStore fileStore;
    public final DispatcherProvider dispatchers;

    public GetFile(FileStore fileStore, DispatcherProvider dispatchers) {
        this.fileStore = fileStore;
        this.dispatchers = dispatchers;
    }

    public final io.reactivex.Maybe execute(String uriString) {
        // Null is rejected when execute is called, before anything is subscribed.
        Intrinsics.checkNotNullParameter(uriString, "uriString");
        return RxMaybeKt.rxMaybe(this.dispatchers.getDefault(), (scope, continuation) -> new GetFileUseCase(fileStore).invoke(uriString, continuation));
    }
}
