/*
 * Loads one page of operations for the receipt list from an offset and a page size. It reads the
 * current date range and filter from the model's subjects, asks the check interactor for that
 * page, groups the page through the model's operation mapper, applies the model's scheduler
 * transformer, and delivers the result on the Android main thread.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList;

import com.cyrabex.samoz.samozan.new_arch.data.DateRange;

import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleObserveOn;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.IndexedMapper;
import unnamed.PageGroup;
import unnamed.PagingSingle;
import unnamed.ReceiptFilter;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function2;

public final class ReceiptListPagingFunction implements Function2 {

    public final ReceiptListPM pm;

    public ReceiptListPagingFunction(ReceiptListPM pm) {
        this.pm = pm;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int offset = (Integer) arg1;
        int pageSize = (Integer) arg2;
        ReceiptListPM pm = this.pm;
        // Both values are read when the page is requested, so a later change to the date range or
        // filter affects only pages loaded after that change.
        DateRange dateRange = pm.dateRangeSubject.getValue();
        ReceiptFilter filter = pm.filterSubject.getValue();
        io.reactivex.Single create = pm.checkSource.loadPage(offset, pageSize, dateRange, ReceiptListPM.IncomeTypeMapper.map(filter));
        ReceiptListPM$paging$2$1 group = new ReceiptListPM$paging$2$1(1, pm.operationMapper, PageGroup.class, "group",
                "group(Lcom/cyrabex/samoz/samozan/paging/core/Page;)Lcom/cyrabex/samoz/samozan/paging/core/Page;", 0);
        IndexedMapper mapper = new IndexedMapper(25, group);
        io.reactivex.Single single = new SingleMap<>(create, mapper).compose(pm.scheduler);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        // observeOn comes after compose, so subscribers receive the page on the main thread
        // whatever scheduler the transformer used for the loading.
        return new SingleObserveOn<>(single, mainThread);
    }
}
