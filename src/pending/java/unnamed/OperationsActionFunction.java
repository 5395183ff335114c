/*
 * One Function1 serves four call sites of the operations-and-invoices presentation model, chosen
 * by callSiteIndex. Indexes 2 and 3 build action pipelines. Each throttles incoming taps and maps
 * them through NewSellCallbacks, which wraps a new instance of this class with index 1 or 0. Each
 * then attaches a doOnNext built from the model's messages2 or errors. Indexes 0 and 1, and any
 * other value, just return the action of the currently selected tab.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationsAndInvoices.OperationsAndInvoicesPM;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OperationsActionFunction implements Function1 {
    public final int callSiteIndex;
    public final OperationsAndInvoicesPM pm;

    public OperationsActionFunction(OperationsAndInvoicesPM operationsAndInvoicesPM, int n) {
        this.callSiteIndex = n;
        this.pm = operationsAndInvoicesPM;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.callSiteIndex) {
            case 0: {
                Intrinsics.checkNotNullParameter((Unit)object, "it");
                // The tab is read when the function is called, so each emission maps to the tab
                // selected at the moment it arrives.
                return this.pm.selectedTab.getValue().getAction();
            }
            case 1: {
                Intrinsics.checkNotNullParameter((Unit)object, "it");
                return this.pm.selectedTab.getValue().getAction();
            }
            case 2: {
                Observable observable = (Observable)object;
                Intrinsics.checkNotNullParameter(observable, "$this$action");
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // throttleFirst keeps the first event in each 300 ms window and drops the rest, so
                // two taps 100 ms apart yield one action.
                Observable timed = observable.throttleFirst(300L, timeUnit);
                return new ObservableMap<>(timed, new NewSellCallbacks(22, new OperationsActionFunction(this.pm, 1))).doOnNext(PresentationModel.C(this.pm.messages2));
            }
            case 3: {
                Observable observable = (Observable)object;
                Intrinsics.checkNotNullParameter(observable, "$this$action");
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                Observable timed = observable.throttleFirst(300L, timeUnit);
                // Index 3 mirrors index 2 but pairs callback code 21 with index 0 and attaches the
                // errors stream instead of messages2.
                return new ObservableMap<>(timed, new NewSellCallbacks(21, new OperationsActionFunction(this.pm, 0))).doOnNext(PresentationModel.C(this.pm.errors));
            }
        }
        Intrinsics.checkNotNullParameter((Unit)object, "it");
        return this.pm.selectedTab.getValue().getAction();
    }
}
