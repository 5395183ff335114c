/*
 * Keeps a Boolean checked state, starting at false, fed by a user action stream; H subscribes to
 * the action's stream so new values reach the state.
 */
package unnamed;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.operators.observable.ObservableFilter;

import io.reactivex.internal.observers.LambdaObserver;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import me.soldavio.rxpm.ActionKt;
import me.soldavio.rxpm.StateKt;

public final class ToggleViewModel extends PresentationModel {

    public final me.soldavio.rxpm.a<Boolean> checkedState = StateKt.state(this, Boolean.FALSE, null);
    public final UserAction stateSource = ActionKt.action(this, null);

    // Forwards values from stateSource into checkedState, skipping those equal to the current value.
    @Override
    public final void H() {
        EventStream source = F(stateSource);
        Predicate predicate = new Predicate() {
            @Override
            public final boolean test(Object o) {
                Boolean it = (Boolean) o;
                Intrinsics.checkNotNullParameter(it, "it");
                // checkedState.b() is read on each emission, so the test uses the latest state,
                // not the value at subscribe time.
                return !it.equals((Boolean) checkedState.b());
            }
        };
        // D(checkedState) supplies the consumer that receives each value passing the filter.
        LambdaObserver it = new ObservableFilter<>(source, predicate).subscribe(D(checkedState));
        DisposableUtils.add(it);
    }

}
