/*
 * Loads the bill template as an RxJava Completable by passing this instance, and with it
 * billTemplateRepository, to LoadBillTemplateExecuteKt.execute on the dispatcher's default
 * context. Nothing runs until subscription, and each subscription runs the load again.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.completable.CompletableCreate;

import kotlinx.coroutines.rx2.RxCompletableKt;
import unnamed.DispatcherProvider;
import unnamed.RequestApi;

public final class LoadBillTemplate {

    public final DispatcherProvider dispatcher;
    public final RequestApi billTemplateRepository;

    public LoadBillTemplate(RequestApi billTemplateRepository, DispatcherProvider dispatcher) {
        this.billTemplateRepository = billTemplateRepository;
        this.dispatcher = dispatcher;
    }

    public io.reactivex.Completable execute() {
        return RxCompletableKt.rxCompletable(dispatcher.getDefault(), (scope, continuation) -> LoadBillTemplateExecuteKt.execute(this, continuation));
    }

}
