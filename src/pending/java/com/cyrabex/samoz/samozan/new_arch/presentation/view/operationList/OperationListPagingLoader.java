/*
 * Loads one page of operations for list paging. The repository request for the given page number
 * and size is mapped through the PM's pageMapper and given the PM's scheduler. The result is then
 * observed on the Android main thread, so subscribers receive the page there.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList;

import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleObserveOn;

import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.functions.Function2;
import unnamed.IndexedMapper;
import unnamed.PageMapper;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;

public final class OperationListPagingLoader implements Function2 {
    public final OperationListPM operationListPM;

    public OperationListPagingLoader(OperationListPM operationListPM) {
        this.operationListPM = operationListPM;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments arrive boxed and are unboxed here, so a null argument would throw
        // NullPointerException.
        int page = (Integer) obj;
        int pageSize = (Integer) obj2;
        OperationListPM operationListPM = this.operationListPM;
        io.reactivex.Single pageRequest = operationListPM.operationRepository.getOperationsPage(page, pageSize);
        OperationListPM$paging$2$1 operationListPM$paging$2$1 = new OperationListPM$paging$2$1(1, operationListPM.pageMapper, PageMapper.class, "map", "map(Lcom/cyrabex/samoz/samozan/paging/core/Page;)Lcom/cyrabex/samoz/samozan/paging/core/Page;", 0);
        IndexedMapper indexedMapper = new IndexedMapper(15, operationListPM$paging$2$1);
        SingleSource subscribed = new io.reactivex.internal.operators.single.SingleMap<>(pageRequest, indexedMapper).c(operationListPM.scheduler);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        // observeOn delivers both success and error to subscribers on the main thread, whatever
        // thread produced them.
        return new SingleObserveOn<>(subscribed, mainThread);
    }
}
