/*
 * Reads pm's repository, paging source or refresh trigger at call time, so each stream reflects
 * whatever those fields hold when invoke runs.
 */
package unnamed;
import io.reactivex.internal.operators.observable.ObservableMap;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices.InvoiceListPM;
import com.cyrabex.samoz.samozan.paging.PagingExtensions;

import io.reactivex.internal.operators.mixed.SingleFlatMapObservable;
import io.reactivex.internal.operators.single.SingleCreate;
import kotlin.jvm.functions.Function0;

/**
 * kind selects the result: 0 fetches invoices and flat-maps them through InvoiceListFunction, 1
 * gives a paged list over pagingSource, and any other value maps refreshTrigger events. Each call
 * builds a new stream.
 */
public final class InvoiceListProvider implements Function0 {
    public final int kind;
    public final InvoiceListPM pm;

    /**
     * The argument order (pm, kind) is the reverse of the field order. kind is not checked, and
     * any value other than 0 or 1 selects the refresh path.
     */
    public InvoiceListProvider(InvoiceListPM invoiceListPM, int i) {
        this.kind = i;
        this.pm = invoiceListPM;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                InvoiceListPM invoiceListPM = this.pm;
                io.reactivex.Single create = invoiceListPM.invoicesRepository.fetch();
                InvoiceListFunction mapper = new InvoiceListFunction(invoiceListPM, 15);
                // The fetched Single is wrapped here, not subscribed. Once the result is
                // subscribed, its success value goes through the FlatMapperAdapter to an
                // Observable whose items are passed on.
                return new SingleFlatMapObservable<>(create, new FlatMapperAdapter(0, mapper));
            case 1:
                return PagingExtensions.pagedList(this.pm.pagingSource);
            default:
                RxSource source = this.pm.refreshTrigger.observe();
                MapperAdapter mapperAdapter = new MapperAdapter(0, new ActionDispatcher3(7));
                return new ObservableMap<>(source, mapperAdapter);
        }
    }
}
