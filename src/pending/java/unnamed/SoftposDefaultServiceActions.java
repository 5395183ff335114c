/*
 * Builds throttled action pipelines for a SoftposSelectDefaultServicePM, with the id fixed at
 * construction choosing the pipeline. Id 0 passes each event straight to a handler, while any
 * other id first maps the event and then hands it on. Each stage is a SelectDefaultServiceActions
 * bound to the same PM, so the pipelines differ only in which of its ids they use.
 */
package unnamed;
import io.reactivex.Observable;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectDefaultApp.SoftposSelectDefaultServicePM;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SoftposDefaultServiceActions implements Function1 {
    public final int id;
    public final SoftposSelectDefaultServicePM pm;

    public SoftposDefaultServiceActions(SoftposSelectDefaultServicePM softposSelectDefaultServicePM, int i) {
        this.id = i;
        this.pm = softposSelectDefaultServicePM;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        SoftposSelectDefaultServicePM softposSelectDefaultServicePM = this.pm;
        // The cast happens before the switch, so every id expects an Observable.
        Observable action = (Observable) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(action, "$this$action");
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Events closer than 300 ms to one that was just accepted are dropped, which stops
                // double taps from firing the handler twice.
                Observable throttled = action.throttleFirst(300L, unit);
                SelectDefaultServiceActions handler = new SelectDefaultServiceActions(softposSelectDefaultServicePM, 4);
                return throttled.doOnNext(new ConsumerAdapter(17, handler));
            default:
                Intrinsics.checkNotNullParameter(action, "$this$action");
                TimeUnit unit2 = TimeUnit.MILLISECONDS;
                Observable throttled2 = action.throttleFirst(300L, unit2);
                SelectDefaultServiceActions mapper = new SelectDefaultServiceActions(softposSelectDefaultServicePM, 0);
                // The mapper's output, not the raw event, is what reaches the handler below.
                Observable mapped = throttled2.map(new MapFunction(23, mapper));
                SelectDefaultServiceActions handler2 = new SelectDefaultServiceActions(softposSelectDefaultServicePM, 1);
                // Emissions pass through unchanged; the handler only adds a side effect on each
                // one.
                return mapped.doOnNext(new ConsumerAdapter(15, handler2));
        }
    }
}
