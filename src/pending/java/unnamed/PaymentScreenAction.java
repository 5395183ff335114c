/*
 * Packs six handlers for the payment screen model into one Function1 selected by kind. Kind 0
 * shows the payment-fail error, 1 pairs a Bounds with the state's current value, and 2 builds a
 * TipShown command from the helper title and message. Kind 3 sends Unit to unitDialog and ignores
 * its Disposable argument. Kind 4 binds an Observable to the state through PresentationModel.D.
 * Any other kind tests whether a Bounds has any positive component.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.payment.PaymentScreenPM;
import com.gnivts.selfemployed.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentScreenAction implements Function1 {
    public final int kind;
    public final PaymentScreenPM pm;

    public PaymentScreenAction(PaymentScreenPM paymentScreenPM, int i) {
        this.kind = i;
        this.pm = paymentScreenPM;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                Throwable it = (Throwable) obj;
                {
                    PaymentScreenPM paymentScreenPM = pm;
                    Intrinsics.checkNotNullParameter(it, "it");
                    paymentScreenPM.showError(paymentScreenPM.resources.getString(R.string.payment_fail));
                    return Unit.INSTANCE;
                }
            }
            case 1: {
                Bounds it = (Bounds) obj;
                {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The pair holds the state's value at call time, not a later one.
                    return new Pair(obj, pm.state.getValue());
                }
            }
            case 2: {
                Unit it = (Unit) obj;
                {
                    Intrinsics.checkNotNullParameter(it, "it");
                    ResourceProvider2 resourceProvider2 = pm.resources;
                    return new NavCommand.TipShown(resourceProvider2.getString(R.string.pay_helper_title),
                            resourceProvider2.getString(R.string.pay_helper_message), null);
                }
            }
            case 3: {
                Disposable disposable = (Disposable) obj;
                {
                    pm.unitDialog.accept(Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
            }
            case 4: {
                Observable it = (Observable) obj;
                {
                    Intrinsics.checkNotNullParameter(it, "$this$action");
                    return it.bindTo(PresentationModel.D(pm.state));
                }
            }
            default: {
                Bounds it = (Bounds) obj;
                {
                    Intrinsics.checkNotNullParameter(it, "it");
                    var pm = this.pm;
                    pm.getClass();
                    boolean bool = false;
                    // Fixed counts as set when min or max is positive, e.g. min 0 and max 0 give
                    // false.
                    if (it instanceof Bounds.Fixed) {
                        Bounds.Fixed w = (Bounds.Fixed) it;
                        if (w.min > 0 || w.max > 0) {
                            bool = true;
                        }
                        return bool;
                    }
                    // Scaled also counts a positive offset, e.g. min 0, max 0 and offset 2 give
                    // true.
                    if (it instanceof Bounds.Scaled) {
                        Bounds.Scaled k = (Bounds.Scaled) it;
                        if (k.min > 0 || k.max > 0 || k.offset > 0) {
                            bool = true;
                        }
                        return bool;
                    }
                    // Any other Bounds subtype throws instead of returning a result.
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
    }
}
