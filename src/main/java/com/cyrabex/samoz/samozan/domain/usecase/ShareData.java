/*
 * Shares a title and text through the share store as a Completable, calling share directly inside
 * a coroutine on the getDefault() dispatcher.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.completable.CompletableCreate;

import kotlinx.coroutines.rx2.RxCompletableKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DispatcherProvider;
import unnamed.ShareStore;

public final class ShareData {

    public final ShareStore shareStore;
    public final DispatcherProvider dispatchers;

    public ShareData(ShareStore shareStore, DispatcherProvider dispatchers) {
        this.shareStore = shareStore;
        this.dispatchers = dispatchers;
    }

    public final io.reactivex.Completable execute(String title, String text) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        // share is invoked only on subscription, once per subscriber. Returning Unit completes the
        // Completable, while an exception from share becomes its error.
        return RxCompletableKt.rxCompletable(this.dispatchers.getDefault(), (scope, continuation) -> { shareStore.share(title, text); return kotlin.Unit.INSTANCE; });
    }
}
