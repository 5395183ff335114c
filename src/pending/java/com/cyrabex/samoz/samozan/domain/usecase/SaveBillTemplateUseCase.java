/*
 * Saves a bill template through the repository as a Completable on the default dispatcher, using a
 * block that receives this use case and the template. The null check fires when saveBillTemplate
 * is called, the template's contents are not checked here, and each subscription runs the block
 * again.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import io.reactivex.internal.operators.completable.CompletableCreate;

import kotlinx.coroutines.rx2.RxCompletableKt;
import unnamed.RequestApi;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DispatcherProvider;
import unnamed.BillTemplate;

public final class SaveBillTemplateUseCase {
    public final RequestApi billTemplateRepository;
    public final DispatcherProvider dispatcherProvider;

    public SaveBillTemplateUseCase(RequestApi billTemplateRepository, DispatcherProvider dispatcherProvider) {
        this.billTemplateRepository = billTemplateRepository;
        this.dispatcherProvider = dispatcherProvider;
    }

    public final io.reactivex.Completable saveBillTemplate(BillTemplate billTemplate) {
        Intrinsics.checkNotNullParameter(billTemplate, "billTemplate");
        return RxCompletableKt.rxCompletable(dispatcherProvider.getDefault(), new SaveBillTemplateUseCase$invoke$1(this, billTemplate, null));
    }
}
