/*
 * Callback for the new-customer screen whose kind picks what invoke does with its argument: kind 0
 * reacts to a ConnectionState, and any other kind to a NewCustomerInfoType. Both branches
 * null-check the argument, update views taken from the screen's binding and return Unit.INSTANCE.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrabex.samoz.samozan.new_arch.data.NewCustomerInfoType;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.NewCustomerScreen;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NewCustomerBinding implements Function1 {
    public final NewCustomerScreen screen;
    public final int kind;

    public NewCustomerBinding(NewCustomerScreen newCustomerScreen, int n) {
        this.kind = n;
        this.screen = newCustomerScreen;
    }

    public final Object invoke(Object object) {
        switch (this.kind) {
            // Visibility 0 shows a view and 8 removes it: the email field is shown only for EMAIL
            // and the phone field only for PHONE, so any other type hides both.
            default: {
                NewCustomerInfoType newCustomerInfoType = (NewCustomerInfoType) object;
                NewCustomerScreen.Factory factory = NewCustomerScreen.Companion;
                Intrinsics.checkNotNullParameter(newCustomerInfoType, "it");
                View view = this.screen.getBinding().tilCustomerEmail;
                Intrinsics.checkNotNullExpressionValue(view, "tilCustomerEmail");
                boolean bl = newCustomerInfoType == NewCustomerInfoType.EMAIL;
                view.setVisibility(bl ? 0 : 8);
                View view2 = this.screen.getBinding().tietCustomerPhone;
                Intrinsics.checkNotNullExpressionValue(view2, "tietCustomerPhone");
                boolean bl2 = newCustomerInfoType == NewCustomerInfoType.PHONE;
                view2.setVisibility(bl2 ? 0 : 8);
                return Unit.INSTANCE;
            }
            case 0: {
                ConnectionState connectionState = (ConnectionState) object;
                NewCustomerScreen.Factory factory = NewCustomerScreen.Companion;
                Intrinsics.checkNotNullParameter(connectionState, "it");
                ConstraintLayout constraintLayout = this.screen.getBinding().connectionErrorView.root;
                // Only ConnectionState.Online hides the error view and enables the action button;
                // every other state shows the error and disables the button.
                boolean bl = connectionState instanceof ConnectionState.Online;
                constraintLayout.setVisibility(bl ? 8 : 0);
                this.screen.getBinding().actionButton.setEnabled(bl);
                return Unit.INSTANCE;
            }
        }
    }
}
