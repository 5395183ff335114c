package unnamed;
import me.soldavio.rxpm.widget.DialogControl;

import com.gnivts.selfemployed.R;

/**
 * Fills a dialog with the tax payment title, a success message carrying the formatted amount, and
 * an OK button that goes to onOkClick.
 */
public class AutoPaymentDialogBuilder implements Xy {
    public AutoPaymentDialogBuilder(double amount, DialogControl showCardsClicks) {
        this.amount = amount;
        this.onOkClick = showCardsClicks;
    }

    public final double amount;
    public final DialogControl onOkClick;

    @Override
    public Object invoke(Object o) {
        MaterialDialogBuilder $this$buildDialog = (MaterialDialogBuilder) o;
        VI.f($this$buildDialog, "$this$buildDialog");

        $this$buildDialog.setTitleResource(R.string.tax_payment);
        DialogFactory.setMessage(
                $this$buildDialog,
                R.string.success_auto_payment_message,
                MoneyFormatter.format(false, amount)
        );
        DialogFactory.setPositiveButton($this$buildDialog, R.string.ok_text, new ActionDispatcher2(19, onOkClick));
        return Ii0.a;
    }
}
