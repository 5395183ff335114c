package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.payments;

import com.cyrabex.samoz.samozan.domain.model.OperationStatus;
import com.cyrabex.samoz.samozan.domain.usecase.GetDossPaymentHistory;

import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleObserveOn;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.DossStateStore;
import unnamed.ResultFunction;
import io.reactivex.Single;
import kotlin.jvm.functions.Function2;

/**
 * Loads one page of payment history for the pager. Both arguments are cast and unboxed as Integer,
 * so a null or other type throws.
 */
public final class DossPaymentsPageLoader implements Function2 {

    public final DossPaymentsPM presenter;

    public DossPaymentsPageLoader(DossPaymentsPM presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = (Integer) p1;
        int i1 = (Integer) p2;

        // The unboxed value must not be null, or this line throws NullPointerException.
        boolean ff = presenter.emptyVisible.getValue().booleanValue();
        GetDossPaymentHistory useCase = presenter.useCase;

        // The second argument goes first. A true emptyVisible narrows the request to PAID
        // operations; otherwise no status filter is passed.
        Single create = useCase.execute(
                i1,
                i,
                ff? OperationStatus.PAID: null);
        Single single = new SingleMap<>(create,
                new ResultFunction(7, new DossPaymentsPM$paging$2$1(1, presenter.router, DossStateStore.class, "map",
                        "map(Lcom/cyrabex/samoz/samozan/paging/core/Page;)Lcom/cyrabex/samoz/samozan/paging/core/Page;", 0))).
                subscribeOn(presenter.onShowHandler);
        // Work is subscribed on onShowHandler and the mapped page is delivered on the Android main
        // thread.
        return new SingleObserveOn<>(single, AndroidSchedulers.mainThread());
    }

}
