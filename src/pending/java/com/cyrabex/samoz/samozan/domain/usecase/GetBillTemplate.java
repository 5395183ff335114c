/*
 * Fetches the bill template from the request API as a Maybe, through a block run on the
 * getDefault() dispatcher. A null result completes the Maybe without a value.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.maybe.MaybeCreate;

import kotlinx.coroutines.rx2.RxMaybeKt;
import unnamed.RequestApi;
import unnamed.DispatcherProvider;

public final class GetBillTemplate {

    public final RequestApi billTemplateStore;
    public final DispatcherProvider dispatchers;

    public GetBillTemplate(RequestApi billTemplateStore, DispatcherProvider dispatchers) {
        this.billTemplateStore = billTemplateStore;
        this.dispatchers = dispatchers;
    }

    public final io.reactivex.Maybe execute() {
        return RxMaybeKt.rxMaybe(this.dispatchers.getDefault(), new GetBillTemplateUseCase$invoke$1(this, null));
    }
}
