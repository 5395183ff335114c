/*
 * Builds a preview for a given bill template as a Single. Once subscribed, it hands the template
 * and this instance to a block that runs on the getDefault() dispatcher.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.single.SingleCreate;

import unnamed.RequestApi;
import kotlinx.coroutines.rx2.RxSingleKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DispatcherProvider;
import unnamed.BillTemplate;

public final class GetBillTemplatePreview {

    public final RequestApi billTemplateStore;
    public final DispatcherProvider dispatchers;

    public GetBillTemplatePreview(RequestApi billTemplateStore, DispatcherProvider dispatchers) {
        this.billTemplateStore = billTemplateStore;
        this.dispatchers = dispatchers;
    }


    public final io.reactivex.Single execute(BillTemplate template) {
        // A null template fails here at call time, and the block is built once per execute call.
        Intrinsics.checkNotNullParameter(template, "template");
        return RxSingleKt.rxSingle(this.dispatchers.getDefault(), new GetBillTemplatePreviewUseCase$invoke$1(this, template, null));
    }
}
