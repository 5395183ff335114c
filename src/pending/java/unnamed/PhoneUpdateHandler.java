/*
 * One function class serves two string callbacks of the phone update confirmation screen, and the
 * kind given at construction picks which. Kind 0 shows the string in the resend timer text. Any
 * other kind forwards the string to the presentation model's backClick action. Both return Unit,
 * so an instance fits a Kotlin one-argument lambda slot.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUpdatePhone.ConfirmUpdatePhonePM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUpdatePhone.ConfirmUpdatePhoneScreen;
import com.gnivts.selfemployed.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.soldavio.rxpm.ActionKt;

public final class PhoneUpdateHandler implements Function1 {

    public final int kind;
    public final ConfirmUpdatePhoneScreen screen;

    public PhoneUpdateHandler(ConfirmUpdatePhoneScreen confirmUpdatePhoneScreen, int i) {
        this.kind = i;
        this.screen = confirmUpdatePhoneScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ConfirmUpdatePhoneScreen confirmUpdatePhoneScreen = this.screen;
        String str = (String) obj;
        switch (i) {
            case 0: {
                ConfirmUpdatePhoneScreen.Companion companion = ConfirmUpdatePhoneScreen.Companion;
                Intrinsics.checkNotNullParameter(str, "it");
                // The incoming string becomes the format argument of the enter_sms_send_after
                // resource, and the result replaces the timer text.
                confirmUpdatePhoneScreen.getBinding28().resendTimerText.setText(confirmUpdatePhoneScreen.M(R.string.enter_sms_send_after, str));
                return Unit.INSTANCE;
            }
            default: {
                ConfirmUpdatePhoneScreen.Companion companion = ConfirmUpdatePhoneScreen.Companion;
                // A null value throws here, so it never reaches backClick.
                Intrinsics.checkNotNull(str);
                ActionKt.passTo(str, ((ConfirmUpdatePhonePM) confirmUpdatePhoneScreen.getPresentationModel()).backClick);
                return Unit.INSTANCE;
            }
        }
    }
}
