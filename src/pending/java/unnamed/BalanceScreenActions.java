/*
 * Maps a Unit event to a result chosen by the fixed mode: mode 0 asks the presenter's
 * subscriptions, mode 1 builds a payment-purpose navigation command, and any other mode builds an
 * overpayment tip. Each branch reads the presenter's state only when invoked, not when the object
 * is built.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.data.PaymentPurposeArgs;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.tabs.balance.EnsBalanceScreenPM;
import com.gnivts.selfemployed.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BalanceScreenActions implements Function1 {
    public final int mode;
    public final EnsBalanceScreenPM presenter;

    public BalanceScreenActions(EnsBalanceScreenPM ensBalanceScreenPM, int i) {
        this.mode = i;
        this.presenter = ensBalanceScreenPM;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = (Unit) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(unit, "it");
                return this.presenter.subscriptions.q();
            case 1:
                Intrinsics.checkNotNullParameter(unit, "it");
                // The amount is parsed from the user's input text; when parsing yields null, for
                // example for text "abc", the amount sent is 0.0.
                Double doubleOrNull = NumberParser.toDoubleOrNull(this.presenter.amountInput.i.b());
                return new NavCommand.PaymentPurposeSelected(new PaymentPurposeArgs.Ens(doubleOrNull != null ? doubleOrNull.doubleValue() : 0.0d, this.presenter.ensInfo.getId()), new NavOptions(13));
            default:
                Intrinsics.checkNotNullParameter(unit, "it");
                ResourceProvider2 resourceProvider2 = this.presenter.navigator;
                // Both texts come from the presenter's navigator as string resources, and the
                // third argument is left null.
                return new NavCommand.TipShown(resourceProvider2.getString(R.string.overpayment_text), resourceProvider2.getString(R.string.overpayment_helper_message), null);
        }
    }
}
