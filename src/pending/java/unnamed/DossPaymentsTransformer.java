/*
 * Function that turns a payments action stream into a paging-aware stream, with two behaviours
 * picked by the constructor's variant. Variant 0 throttles emissions, maps them through the model
 * and its empty-state transformer, and hands them to the paging action handler. Every other
 * variant sends the stream through the paging page handler, flat-maps each page through the model,
 * and ends in the same action handler.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.payments.DossPaymentsPM;
import com.cyrabex.samoz.samozan.paging.LimitOffsetPagingImpl;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DossPaymentsTransformer implements Function1 {

    /**
     * 0 selects the throttled branch; any other value selects the default branch.
     */
    public final int variant;
    public final DossPaymentsPM pm;

    public DossPaymentsTransformer(DossPaymentsPM dossPaymentsPM, int variant) {
        this.variant = variant;
        this.pm = dossPaymentsPM;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Observable upstream = (Observable) obj;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(upstream, "$this$action");
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // Keeps only the first emission in each 300 ms window, so a burst collapses to one
                // downstream item.
                Observable throttleFirst = upstream.throttleFirst(300L, timeUnit);
                DossPaymentsPM model = this.pm;
                return new ObservableMap<>(new ObservableMap<>(throttleFirst, new MappingFunction(16, new DossPaymentsFunction(model, 1))).compose(PresentationModel.D(model.emptyVisible)), new MappingFunction(17, new ModuleDispatcher(21))).compose(model.paging.actionHandler);
            default:
                Intrinsics.checkNotNullParameter(upstream, "$this$action");
                DossPaymentsPM pagingModel = this.pm;
                LimitOffsetPagingImpl limitOffsetPagingImpl = pagingModel.paging;
                // Each page from the page handler is flat-mapped through the model's callback, so
                // one page may yield any number of items.
                Observable pages = upstream.compose(limitOffsetPagingImpl.pageHandler).flatMap(new MultiCallback(3, new DossPaymentsFunction(pagingModel, 2)));
                return new ObservableMap<>(pages, new MultiCallback(4, new ThrottleDuration(1))).compose(limitOffsetPagingImpl.actionHandler);
        }
    }
}
