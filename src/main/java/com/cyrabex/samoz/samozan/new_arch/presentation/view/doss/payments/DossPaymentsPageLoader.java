package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.payments;

import com.cyrabex.samoz.samozan.new_arch.data.OperationStatus;
import com.cyrabex.samoz.samozan.domain.usecase.GetDossPaymentHistory;

import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleObserveOn;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.DossStateStore;
import unnamed.Listing;
import com.cyrabex.samoz.samozan.paging.Paging;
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
        boolean ff = presenter.getEmptyVisible().getValue().booleanValue();
        GetDossPaymentHistory useCase = presenter.getUseCase();

        // The page is the offset over the amount. A true emptyVisible narrows the request to PAID
        // operations; otherwise no status filter is passed.
        Single create = useCase.execute(
                i / i1,
                i1,
                ff? OperationStatus.PAID: OperationStatus.UNKNOWN);
        Single single = new SingleMap<>(create,
                (io.reactivex.functions.Function<Listing, Paging.Page>) presenter.getRouter()::map).
                subscribeOn(io.reactivex.schedulers.Schedulers.io());
        // Work is subscribed on the io scheduler and the mapped page is delivered on the Android main
        // thread.
        return new SingleObserveOn<>(single, AndroidSchedulers.mainThread());
    }

}
