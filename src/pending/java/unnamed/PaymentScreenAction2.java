/*
 * Function1 with two uses on PaymentScreenPM, chosen by kind. Kind 0 stores a received list as the
 * screen's items; any other kind answers a Unit event with the model's purpose.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.payment.PaymentScreenPM;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentScreenAction2 implements Function1 {
    public final int kind;
    public final PaymentScreenPM viewModel;

    public PaymentScreenAction2(PaymentScreenPM paymentScreenPM, int i) {
        this.kind = i;
        this.viewModel = paymentScreenPM;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // Each call replaces items outright with the latest list.
                this.viewModel.items = list;
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // purpose is read at call time, so each event yields whatever the model holds at
                // that moment.
                return this.viewModel.purpose;
        }
    }
}
