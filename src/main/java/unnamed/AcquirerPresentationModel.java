/*
 * Presentation model for a bottom sheet that keeps an acquirer's info as reactive state and
 * exposes one action stream built in the constructor. When the action's pipeline is wired, it
 * throttles incoming events, switches each surviving event to a single made by a callback bound to
 * this model, and subscribes the results to a second bound callback. Errors in that subscription
 * go to the consumer from getBoundAction, and completion does nothing.
 */
package unnamed;

import com.cyrabex.samoz.samozan.server.model.AcquirerInfo;
import com.cyrabex.samoz.samozan.new_arch.base.BottomScreenPresentationModel;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.acquirerConnect.IAcquirerConnectInteractor;

import me.soldavio.rxpm.Action;
import me.soldavio.rxpm.State;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import me.soldavio.rxpm.ActionKt;
import me.soldavio.rxpm.StateKt;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.mixed.ObservableSwitchMapSingle;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;

public final class AcquirerPresentationModel extends BottomScreenPresentationModel {
    /**
     * Seeded from the constructor argument; StateKt.state receives this model as owner and null as
     * its third argument.
     */
    public final State<AcquirerInfo> acquirerInfo;
    public final IAcquirerConnectInteractor navigator;
    public final Action<Unit> viewState;

    public AcquirerPresentationModel(AcquirerInfo acquirerInfo, IAcquirerConnectInteractor navigator) {
        super();
        // Only acquirerInfo is null-checked; the navigator reference is stored exactly as passed.
        Intrinsics.checkNotNullParameter(acquirerInfo, "acquirerInfo");
        this.navigator = navigator;
        this.acquirerInfo = StateKt.state(this, acquirerInfo, null);
        this.viewState = ActionKt.action(this, (Function1) (Function1<Object, Object>) obj -> {
            // A failed link request shows its message in the sheet.
            io.reactivex.functions.Consumer errorConsumer = getBoundAction();
            io.reactivex.functions.Action completeAction = Functions.EMPTY_ACTION;
                AcquirerPresentationModel acquirerPresentationModel = this;
                Observable observable2 = (Observable) obj;
                Intrinsics.checkNotNullParameter(observable2, "$this$action");
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // throttleFirst lets the first event through and drops any others within the next
                // 300 ms, so taps at 0 ms and 120 ms start one request. The switch-map operator
                // runs with delayErrors false and disposes a pending single when a newer event
                // arrives.
                return new ObservableSwitchMapSingle(observable2.throttleFirst(300L, timeUnit), new CaseFunction(14, new ModelCallback(acquirerPresentationModel, 0)), false).subscribe(new CaseFunction(4, new ModelCallback(acquirerPresentationModel, 1)), errorConsumer, completeAction);
        });
    }
}
