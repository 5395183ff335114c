/*
 * Binds one piece of payment-screen state to the PaymentScreen's views, and the index given at
 * construction picks which piece. Index 0 takes a PaymentMethodType and updates both checkboxes
 * and the action label. Index 1 takes a PartnerStatus for the debt group. Any other index takes a
 * PartnerStatus for the sumToPay view. Each call casts its argument to the type its index expects.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.payment.PaymentScreen;
import com.google.android.material.checkbox.MaterialCheckBox;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentScreenBinder implements Function1<Object, Unit> {

    public final int index;
    public final PaymentScreen screen;

    public PaymentScreenBinder(PaymentScreen screen, int index) {
        this.index = index;
        this.screen = screen;
    }

    @Override
    public final Unit invoke(Object o) {
        int index = this.index;
        // 8 is View.GONE and the 0 used below is View.VISIBLE, so a hidden row also gives up its
        // layout space.
        int hidden = 8;
        PaymentScreen screen = this.screen;
        switch (index) {
            case 0:
                {
                    PaymentMethodType state = (PaymentMethodType) o;
                    Intrinsics.checkNotNullParameter(state, "it");
                    MaterialCheckBox payCheckBox = screen.getBinding().payCheckBox;
                    boolean isPay = state instanceof PaymentMethodType.Online;
                    payCheckBox.setChecked(isPay);
                    MaterialCheckBox getCheckBox = screen.getBinding().getCheckBox;
                    boolean isGet = state instanceof PaymentMethodType.Pdf;
                    getCheckBox.setChecked(isGet);
                    TextView actionText = screen.getBinding().actionText;
                    String text;
                    // Online picks the pay_action label and Pdf the get_action label; any other
                    // PaymentMethodType throws NoWhenBranchMatchedException after both boxes have
                    // already been set unticked.
                    if (isPay) {
                        text = screen.getString(com.gnivts.selfemployed.R.string.pay_action);
                    } else {
                        if (!isGet) {
                            throw new NoWhenBranchMatchedException();
                        }
                        text = screen.getString(com.gnivts.selfemployed.R.string.get_action);
                    }
                    actionText.setText(text);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PartnerStatus debt = (PartnerStatus) o;
                    Intrinsics.checkNotNullParameter(debt, "it");
                    screen.getBinding().debtText.setText(debt.text);
                    Group debtGroup = screen.getBinding().debtGroup;
                    Intrinsics.checkNotNullExpressionValue(debtGroup, "debtGroup");
                    // The text is set even while the group is hidden, so it is already current
                    // when visible turns true again.
                    debtGroup.setVisibility(debt.visible ? 0 : hidden);
                    return Unit.INSTANCE;
                }
            default:
                {
                    PartnerStatus sumToPay = (PartnerStatus) o;
                    Intrinsics.checkNotNullParameter(sumToPay, "it");
                    // Unlike the debt case, one view both shows the text and is the one hidden,
                    // since no separate group wraps it.
                    screen.getBinding().sumToPay.setText(sumToPay.text);
                    View sumToPayText = screen.getBinding().sumToPay;
                    Intrinsics.checkNotNullExpressionValue(sumToPayText, "sumToPay");
                    sumToPayText.setVisibility(sumToPay.visible ? 0 : hidden);
                    return Unit.INSTANCE;
                }
        }
    }

}
