package com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals;

import com.cyrabex.samoz.samozan.new_arch.data.IncomeType;

import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleObserveOn;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.IndexedMapper;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.ICheckInteractor;
import unnamed.PageGrouper;
import unnamed.ReceiptFilter;
import unnamed.RxScheduler;
import io.reactivex.Single;
import kotlin.jvm.functions.Function2;

/**
 * Loads one page of the current accrual's operations, limited by the current filter, and delivers
 * it on the main thread.
 */
public final class AccrualsPageLoader implements Function2 {
    public final ReceiptsForAccrualsPM presenter;

    public AccrualsPageLoader(ReceiptsForAccrualsPM receiptsForAccrualsPM) {
        this.presenter = receiptsForAccrualsPM;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Offset and limit arrive boxed, so a null would throw NullPointerException when unboxed.
        int offset = (Integer) obj;
        int limit = (Integer) obj2;
        ReceiptsForAccrualsPM receiptsForAccrualsPM = this.presenter;
        ReceiptFilter receiptFilter = receiptsForAccrualsPM.loadingState.getValue();
        ICheckInteractor checkRepository = receiptsForAccrualsPM.checkRepository;
        long accrualId = receiptsForAccrualsPM.accrualInfo.id;
        IncomeType incomeType;
        if (receiptFilter.equals(ReceiptFilter.ForeignAgency.INSTANCE)) {
            incomeType = IncomeType.FROM_FOREIGN_AGENCY;
        } else if (receiptFilter.equals(ReceiptFilter.Default.INSTANCE)) {
            // All passes a null income type. Each of the other three filters maps to one
            // IncomeType.
            incomeType = null;
        } else if (receiptFilter.equals(ReceiptFilter.LegalEntity.INSTANCE)) {
            incomeType = IncomeType.FROM_LEGAL_ENTITY;
        } else {
            // A filter other than the four known objects throws NoWhenBranchMatchedException, so
            // each new filter needs a branch here.
            if (!receiptFilter.equals(ReceiptFilter.Individual.INSTANCE)) throw new NoWhenBranchMatchedException();
            incomeType = IncomeType.FROM_INDIVIDUAL;
        }
        Single singleCreate = checkRepository.loadAccrualOperations(accrualId, offset, limit, incomeType);
        // Each loaded page is regrouped by the paging source before it is delivered.
        ReceiptsForAccrualsPM$paging$2$1 receiptsForAccrualsPM$paging$2$1 = new ReceiptsForAccrualsPM$paging$2$1(1,
                receiptsForAccrualsPM.pagingSource, PageGrouper.class, "group",
                "group(Lcom/cyrabex/samoz/samozan/paging/core/Page;)Lcom/cyrabex/samoz/samozan/paging/core/Page;", 0);
        IndexedMapper mapper = new IndexedMapper(29, receiptsForAccrualsPM$paging$2$1);
        // Loading subscribes on onShowHandler and is observed on the main thread, so callers get
        // the page on the UI thread.
        Single single = new SingleMap<>(singleCreate, mapper).subscribeOn(receiptsForAccrualsPM.onShowHandler);
        RxScheduler mainThread = AndroidSchedulers.mainThread();
        return new SingleObserveOn<>(single, mainThread);
    }
}
