/*
 * Builds one of two streams for the receipts-for-accruals model, picked by the kind given at
 * construction. Kind 0 maps the app state stream through a stateless function. Any other kind
 * combines the items and filter streams with a combiner that holds the model. The model reference
 * is the only state held, and each call builds a fresh stream.
 */
package unnamed;
import io.reactivex.internal.operators.observable.ObservableMap;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals.ReceiptsForAccrualsPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals.ReceiptsForAccrualsPM.EmptyMessageCombiner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ReceiptsForAccrualsLoader implements Function0 {

    /**
     * Only 0 is matched directly; every other value, negative ones included, falls to the combined
     * stream.
     */
    public final int kind;
    public final ReceiptsForAccrualsPM pm;

    public ReceiptsForAccrualsLoader(ReceiptsForAccrualsPM receiptsForAccrualsPM, int i) {
        this.kind = i;
        this.pm = receiptsForAccrualsPM;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 maps the app state stream through StatelessFunction kind 28.
                    StateStream source = this.pm.appState.observe();
                    StatelessFunction function = new StatelessFunction(28);
                    RxFunctionBridge mapper = new RxFunctionBridge(11, function);
                    // Nothing is cached, so two calls give two independent streams over the same
                    // source.
                    return new ObservableMap<>(source, mapper);
                }
            default:
                {
                    ReceiptsForAccrualsPM pm = this.pm;
                    // combineLatest emits nothing until both items and filter have emitted, then
                    // emits on each change of either.
                    Observable combined = Observable.combineLatest(pm.itemsState.observe(), pm.filterState.observe(), new EmptyMessageCombiner<>(pm));
                    // Fails if combineLatest returned null.
                    Intrinsics.checkExpressionValueIsNotNull(combined, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
                    return combined;
                }
        }
    }
}
