/*
 * Handles an incoming payment link as an RxJava Completable. On every subscription, the list given
 * to the constructor and linkOpener are passed to a new HandlePaymentDeeplinkUseCase. The same
 * list object is handed to each use case that is made.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.completable.CompletableCreate;

import java.util.ArrayList;

import unnamed.DispatcherProvider;
import unnamed.MessageCallback;
import kotlin.jvm.internal.Intrinsics;

public final class HandlePaymentDeeplink {
    public final ArrayList paymentLinks;

    public final MessageCallback linkOpener;
    public final DispatcherProvider dispatcher;

    public HandlePaymentDeeplink(ArrayList paymentLinks,
                                 MessageCallback linkOpener,
                                 DispatcherProvider dispatcher) {
        this.paymentLinks = paymentLinks;
        this.linkOpener = linkOpener;
        this.dispatcher = dispatcher;
    }

    /**
     * Handles incoming payment links
     */
    public io.reactivex.Completable execute(String link) {
        // A null link throws here, before the Completable exists.
        Intrinsics.checkNotNullParameter(link, "link");
        return kotlinx.coroutines.rx2.RxCompletableKt.rxCompletable(dispatcher.getDefault(), (scope, continuation) -> new HandlePaymentDeeplinkUseCase(paymentLinks, linkOpener).invoke(link, continuation));
    }
}
