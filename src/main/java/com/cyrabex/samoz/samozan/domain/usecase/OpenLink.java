/*
 * Opens a link as an RxJava Completable on the dispatcher's default context. The work is done by
 * OpenLinkUseCaseInvokeKt.invoke, which gets this instance and its MessageCallback.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.completable.CompletableCreate;

import kotlinx.coroutines.rx2.RxCompletableKt;
import unnamed.DispatcherProvider;
import unnamed.MessageCallback;
import kotlin.jvm.internal.Intrinsics;

public final class OpenLink {
    public final MessageCallback linkGateway;
    public final DispatcherProvider dispatcher;

    public OpenLink(MessageCallback linkGateway, DispatcherProvider dispatcher) {
        this.linkGateway = linkGateway;
        this.dispatcher = dispatcher;
    }

    public io.reactivex.Completable execute(String link) {
        // The null check runs eagerly, so a null link throws from execute rather than failing the
        // Completable.
        Intrinsics.checkNotNullParameter(link, "link");
        return RxCompletableKt.rxCompletable(dispatcher.getDefault(), (scope, continuation) -> OpenLinkUseCaseInvokeKt.invoke(this, link, continuation));
    }
}
