/*
 * Updates the payment screen's views from a pushed value, choosing the update by the id fixed at
 * construction. Id 0 takes a connection state and switches the offline banner and submit button.
 * Id 1 and every other id take a partner status and fill the tax row or the penalty row with its
 * text and visibility.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.payment.PaymentScreen;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PaymentViewUpdater implements Function1<Object, Unit> {
    /**
     * Chosen once in the constructor, so each instance always runs the same branch.
     */
    public final int id;
    public final PaymentScreen screen;

    public PaymentViewUpdater(PaymentScreen screen, int id) {
        this.id = id;
        this.screen = screen;
    }

    @Override
    public final Unit invoke(Object o) {
        int id = this.id;
        // Android's View.GONE is 8 and View.VISIBLE is 0, so each ternary below shows a view or
        // removes it from layout.
        int gone = 8;
        PaymentScreen screen = this.screen;
        switch (id) {
            case 0:
                {
                    ConnectionState state = (ConnectionState) o;
                    PaymentScreen.Companion companion = PaymentScreen.Companion;
                    Intrinsics.checkNotNullParameter(state, "it");
                    boolean online = state instanceof ConnectionState.Online;
                    View banner = screen.getBinding().offlineBanner.rootView;
                    Intrinsics.checkNotNullExpressionValue(banner, "getRoot(...)");
                    // The banner shows only while offline, and the submit button is enabled only
                    // while online, so the two always take opposite states.
                    banner.setVisibility(!online ? 0 : gone);
                    screen.getBinding().submitButton.setEnabled(online);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PartnerStatus status = (PartnerStatus) o;
                    PaymentScreen.Companion companion = PaymentScreen.Companion;
                    Intrinsics.checkNotNullParameter(status, "it");
                    screen.getBinding().taxValue.setText(status.text);
                    Group taxGroup = screen.getBinding().taxGroup;
                    Intrinsics.checkNotNullExpressionValue(taxGroup, "taxGroup");
                    // The text is set before the visibility check, so a hidden group still holds
                    // the latest text when it is shown again.
                    taxGroup.setVisibility(status.visible ? 0 : gone);
                    return Unit.INSTANCE;
                }
            // Any id other than 0 and 1 lands here and updates the penalty row.
            default:
                {
                    PartnerStatus status = (PartnerStatus) o;
                    PaymentScreen.Companion companion = PaymentScreen.Companion;
                    Intrinsics.checkNotNullParameter(status, "it");
                    screen.getBinding().penaltyValue.setText(status.text);
                    Group penaltyGroup = screen.getBinding().penaltyGroup;
                    Intrinsics.checkNotNullExpressionValue(penaltyGroup, "penaltyGroup");
                    penaltyGroup.setVisibility(status.visible ? 0 : gone);
                    return Unit.INSTANCE;
                }
        }
    }
}
