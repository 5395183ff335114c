/*
 * Loads one page of operations for the presenter's current accrual. Each call reads the selected
 * receipt filter, maps it to an income type, and asks the check interactor for operations at the
 * given offset and limit. The returned Single loads on the IO scheduler and delivers its page on
 * the Android main thread.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals;

import com.cyrabex.samoz.samozan.new_arch.data.IncomeType;

import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleObserveOn;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.cyrabex.samoz.samozan.new_arch.data.Operation;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.ICheckInteractor;
import com.cyrabex.samoz.samozan.paging.Paging;
import unnamed.ReceiptFilter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.functions.Function2;

public final class AccrualsPageLoader implements Function2<Integer, Integer, Single<Paging.Page<Operation>>> {
    /**
     * Filter, interactor and accrual id are read from the presenter on every call, so each page
     * uses the values current when that page is requested.
     */
    public final ReceiptsForAccrualsPM presenter;

    public AccrualsPageLoader(ReceiptsForAccrualsPM receiptsForAccrualsPM) {
        this.presenter = receiptsForAccrualsPM;
    }

    @Override
    public final Single<Paging.Page<Operation>> invoke(Integer obj, Integer obj2) {
        // The first argument is the offset and the second the limit: a call with (40, 20) asks for
        // up to 20 operations starting at position 40.
        int offset = (Integer) obj;
        int limit = (Integer) obj2;
        ReceiptsForAccrualsPM receiptsForAccrualsPM = this.presenter;
        ReceiptFilter receiptFilter = receiptsForAccrualsPM.getLoadingState().getValue();
        ICheckInteractor checkRepository = receiptsForAccrualsPM.getCheckRepository();
        long accrualId = receiptsForAccrualsPM.getAccrualInfo().accrualId;
        // Filter to income type: ForeignAgency, LegalEntity and Individual each map to their
        // IncomeType, Default maps to null so no income type is passed, and any other filter value
        // throws NoWhenBranchMatchedException.
        IncomeType incomeType;
        if (receiptFilter.equals(ReceiptFilter.ForeignAgency.INSTANCE)) {
            incomeType = IncomeType.FROM_FOREIGN_AGENCY;
        } else if (receiptFilter.equals(ReceiptFilter.Default.INSTANCE)) {
            incomeType = null;
        } else if (receiptFilter.equals(ReceiptFilter.LegalEntity.INSTANCE)) {
            incomeType = IncomeType.FROM_LEGAL_ENTITY;
        } else {
            if (!receiptFilter.equals(ReceiptFilter.Individual.INSTANCE)) throw new NoWhenBranchMatchedException();
            incomeType = IncomeType.FROM_INDIVIDUAL;
        }
        Single singleCreate = checkRepository.loadAccrualOperations(accrualId, offset, limit, incomeType);
        // Each loaded page is delivered as a page of the paging.
        io.reactivex.functions.Function<Object, Paging.Page<Operation>> mapper = page -> (Paging.Page<Operation>) page;
        // subscribeOn(io) keeps the load off the main thread.
        Single single = new SingleMap<>(singleCreate, mapper).subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        // observeOn the main thread makes subscribers receive the page on the UI thread.
        return new SingleObserveOn<>(single, mainThread);
    }
}
