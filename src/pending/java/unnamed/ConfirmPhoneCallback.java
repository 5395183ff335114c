/*
 * Screen callback chosen by callbackId. Id 0 takes a Boolean telling whether the resend countdown
 * has finished and switches between the resend button and the countdown view. Any other id takes a
 * ConnectionState and shows or hides the offline banner. The argument is cast per branch, so the
 * id and the value it receives must match.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUpdatePhone.ConfirmUpdatePhoneScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmPhoneCallback implements Function1 {
    public final int callbackId;
    public final ConfirmUpdatePhoneScreen screen;

    public ConfirmPhoneCallback(ConfirmUpdatePhoneScreen screen, int callbackId) {
        this.callbackId = callbackId;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object o) {
        switch (callbackId) {
            case 0:
                // The cast unboxes to boolean, so a null value throws NullPointerException.
                return updateResendVisibility(screen, (Boolean) o);
            default:
                ConnectionState connectionState = (ConnectionState) o;
                return updateOfflineBanner(screen, connectionState);
        }
    }

    /**
     * The two views are always opposite. When the timer has finished, the resend button is VISIBLE
     * and the countdown is GONE. When it has not, the countdown shows and the button is removed
     * from layout.
     */
    private static final Unit updateResendVisibility(ConfirmUpdatePhoneScreen screen, boolean isTimerFinished) {
        ConfirmUpdatePhoneScreen.Companion.getClass();
        View resendBtn = screen.getBinding().resendBtn;
        Intrinsics.checkNotNullExpressionValue(resendBtn, "resendBtn");
        resendBtn.setVisibility(isTimerFinished ? View.VISIBLE : View.GONE);
        View resendCodeTimer = screen.getBinding().resendCodeTimer;
        Intrinsics.checkNotNullExpressionValue(resendCodeTimer, "resendCodeTimer");
        resendCodeTimer.setVisibility(isTimerFinished == false ? View.VISIBLE : View.GONE);

        return Unit.INSTANCE;
    }

    private static final Unit updateOfflineBanner(ConfirmUpdatePhoneScreen screen, ConnectionState it) {
        ConfirmUpdatePhoneScreen.Companion.getClass();
        Intrinsics.checkNotNullParameter(it, "it");
        ConstraintLayout constraintLayout = (ConstraintLayout) screen.getBinding().offlineLayout.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        // Only ConnectionState.Online hides the banner; any other state shows it.
        constraintLayout.setVisibility(!(it instanceof ConnectionState.Online) ? View.VISIBLE : View.GONE);

        return Unit.INSTANCE;
    }
}
