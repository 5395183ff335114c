/*
 * One function object serving three lambdas of the operations-and-invoices presentation model,
 * chosen by index. Case 0 turns an event stream into a throttled, mapped stream. Case 1 maps an
 * Integer position to an OperationsState taken from items. Any other index tests whether a state's
 * type differs from the selected tab's type.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationsAndInvoices.OperationsAndInvoicesPM;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import me.soldavio.rxpm.PresentationModel;

public final class OperationsAndInvoicesFunction implements Function1 {
    public final int index;
    public final OperationsAndInvoicesPM presentationModel;

    public OperationsAndInvoicesFunction(OperationsAndInvoicesPM presentationModel, int index) {
        this.index = index;
        this.presentationModel = presentationModel;
    }


    @Override
    public final Object invoke(Object p1) {
        switch (index) {
            case 0: {
                Observable it = (Observable) p1;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // Only the first event in each 300 ms window passes, so rapid repeated events
                // produce one action.
                io.reactivex.Observable throttled = it.throttleFirst(300L, timeUnit);
                OperationsAndInvoicesPM presentationModel = this.presentationModel;
                OperationsActionFunction function = new OperationsActionFunction(this.presentationModel, 4);
                RxFunctionAdapter mapper = new RxFunctionAdapter(20, function);
                // Each passing event is mapped through the model's index-4
                // OperationsActionFunction wrapped in an RxFunctionAdapter. A doOnNext step, built
                // from the warnings field through PresentationModel.C, is then attached.
                return new ObservableMap<>(throttled, mapper).doOnNext(PresentationModel.C(presentationModel.warnings));
            }
            case 1: {
                Integer it = (Integer) p1;
                // The Integer input is unboxed to use as the position, so a null input throws.
                return (OperationsState) this.presentationModel.items.b().get(it);
            }
            default: {
                OperationsState it = (OperationsState) p1;
                // Returns true only when the types differ. Re-selecting a state of the same type
                // yields false.
                boolean shouldSet = it.getType() != this.presentationModel.selectedTab.b().getType();
                return shouldSet;
            }
        }
    }
}
