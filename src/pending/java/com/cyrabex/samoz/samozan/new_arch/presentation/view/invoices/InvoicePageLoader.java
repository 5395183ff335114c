/*
 * Loads one page of invoices for the list presenter. It takes a page index and size and snapshots
 * the presenter's date range, filter state and search text. It then asks the invoices interactor
 * for matching invoices and maps the loaded page through the presenter's grouper before returning
 * the Single.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices;

import com.cyrabex.samoz.samozan.new_arch.data.DateRange;

import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleObserveOn;

import io.reactivex.Scheduler;
import unnamed.IndexedMapper;
import unnamed.InvoiceListState;
import unnamed.PageGrouper;
import unnamed.lz;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;

public final class InvoicePageLoader implements lz {

    public final InvoiceListPM presenter;

    public InvoicePageLoader(InvoiceListPM presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object pageIndex, Object pageSize) {
        // Both arguments arrive boxed. A non-Integer throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        int page = (Integer) pageIndex;
        int limit = (Integer) pageSize;
        InvoiceListPM pm = this.presenter;
        // The state is read once per call, so later changes to the filter or search apply only to
        // the next page request.
        DateRange range = pm.dateRangeState.getValue();
        InvoiceListState filter = pm.filterState.getValue();
        String query = pm.searchInput.text.getValue();
        // The interactor takes limit before page, the reverse of this method's argument order.
        Single create = pm.invoicesInteractor.getInvoices(limit, page, InvoiceListPM.Companion.toRequestFilter(filter), range, query);
        // Loaded invoices are grouped into a page, then delivered on the main thread
        InvoiceListPM$paging$2$1 groupFunction = new InvoiceListPM$paging$2$1(1, pm.grouper, PageGrouper.class, "group",
                "group(Lcom/cyrabex/samoz/samozan/paging/core/Page;)Lcom/cyrabex/samoz/samozan/paging/core/Page;", 0);
        IndexedMapper mapper = new IndexedMapper(9, groupFunction);
        Single grouped = new io.reactivex.internal.operators.single.SingleMap<>(create, mapper).c(pm.backgroundScheduler);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        return new SingleObserveOn<>(grouped, mainScheduler);
    }
}
