/*
 * Serves as a Function1 for one PaymentHistoryPM, with kind fixed at construction. Kind 0 expects
 * an Observable and returns a new one. Other kinds expect a Throwable and return Unit after
 * updating two pm states; a null argument fails the Intrinsics check first.
 */
package unnamed;
import io.reactivex.Observable;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.paymentHistory.PaymentHistoryPM;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind 0 attaches progress tracking to an action's stream. Any other kind handles errors.
 */
public final class PaymentHistoryAction implements Function1 {
    public final int kind;
    public final PaymentHistoryPM pm;

    public PaymentHistoryAction(PaymentHistoryPM paymentHistoryPM, int i) {
        this.kind = i;
        this.pm = paymentHistoryPM;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Observable observable = (Observable) obj;
                Intrinsics.checkNotNullParameter(observable, "$this$action");
                // compose returns whatever Observable the transformer from PresentationModel.D
                // yields for pm.progress.
                return observable.compose(PresentationModel.D(this.pm.progress));
            default:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                PaymentHistoryPM paymentHistoryPM = this.pm;
                // An error shows the error state and clears loading, in that order.
                PresentationModel.A(paymentHistoryPM.errorVisible, Boolean.TRUE);
                PresentationModel.A(paymentHistoryPM.loading, Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
