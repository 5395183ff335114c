/*
 * Fills in a Material alert dialog for a finished automatic tax payment. It receives the dialog
 * builder as its only argument, then sets the title and a message that carries the amount
 * formatted by CurrencyHelper without its second option. Last, it adds an OK button that reports
 * to the control given at construction.
 */
package unnamed;
import kotlin.Unit;
import me.soldavio.rxpm.widget.DialogControl;

import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.gnivts.selfemployed.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class AutoPaymentDialogBuilder implements Function1 {
    public AutoPaymentDialogBuilder(double amount, DialogControl showCardsClicks) {
        this.amount = amount;
        this.onOkClick = showCardsClicks;
    }

    public final double amount;
    public final DialogControl onOkClick;

    @Override
    public Object invoke(Object o) {
        MaterialAlertDialogBuilder $this$buildDialog = (MaterialAlertDialogBuilder) o;
        Intrinsics.checkNotNullParameter($this$buildDialog, "$this$buildDialog");

        $this$buildDialog.setTitle(R.string.tax_payment);
        DialogFactory.setFormattedMessage(
                $this$buildDialog,
                R.string.success_auto_payment_message,
                CurrencyHelper.INSTANCE.formatCurrency(amount, false)
        );
        // Each OK press sends Unit through onOkClick, so whatever observes that DialogControl gets
        // one result per confirmation.
        DialogFactory.positiveButton($this$buildDialog, R.string.ok_text, dialog -> { onOkClick.sendResult(Unit.INSTANCE); return Unit.INSTANCE; });
        return Unit.INSTANCE;
    }
}
