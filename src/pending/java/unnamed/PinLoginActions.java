/*
 * Function used in the PIN login presenter's reactive wiring, with kind choosing the step. Kind 0
 * starts the session and then emits the tax payer response. Kind 1 requests login when given true.
 * Kinds 2 and higher subscribe to an action stream and return the subscription.
 */
package unnamed;
import io.reactivex.internal.functions.Functions;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.login.PinLoginPm;

import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PinLoginActions implements Function1 {
    public final int kind;
    public final PinLoginPm presenter;

    public PinLoginActions(PinLoginPm pinLoginPm, int i) {
        this.kind = i;
        this.presenter = pinLoginPm;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TaxPayerResponse response = (TaxPayerResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                // The response is passed through unchanged after the session start completes.
                return this.presenter.sessionInteractor.start().andThenReturn(SingleTask.just(response));
            case 1:
                if (((Boolean) obj).booleanValue()) {
                    PinLoginPm pinLoginPm = this.presenter;
                    SingleTask task = pinLoginPm.loginInteractor.request();
                    // The subscription is added to the presenter's subscriptions list. Errors go
                    // to Functions.ON_ERROR_MISSING.
                    SubscriptionHandle subscription = task.subscribe(new LambdaConsumer(29, new PinLoginCallback(pinLoginPm, 0)), Functions.ON_ERROR_MISSING);
                    pinLoginPm.subscriptions.add(subscription);
                }
                // Returns Unit for both true and false.
                return Unit.INSTANCE;
            case 2:
                EventStream action = (EventStream) obj;
                Intrinsics.checkNotNullParameter(action, "$this$action");
                return action.subscribe(new LambdaConsumer(28, new PinLoginCallback(this.presenter, 5)), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
            default:
                EventStream action2 = (EventStream) obj;
                Intrinsics.checkNotNullParameter(action2, "$this$action");
                // The stream is first transformed. Each item is then flat-mapped to a single
                // through the presenter callback, and the results go to another presenter
                // callback.
                TransformedStream transformed = new TransformedStream<>(action2, new FunctionAdapter(20, new SharedLambdas(12)));
                EventStream mapped = new ObservableFlatMapSingle<>(transformed, new FunctionAdapter(21, new PinLoginCallback(this.presenter, 1)));
                return mapped.subscribe(new ResultConsumer(0, new PinLoginCallback(this.presenter, 2)), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
        }
    }
}
