/*
 * A single Function0 that does one of two jobs for the invoice list screen, chosen by the type
 * code given at construction. Type 0 builds parameters from the screen's arguments, and any other
 * value triggers a refresh on the screen's presentation model.
 */
package unnamed;

import android.os.Parcelable;

import com.cyrabex.samoz.samozan.new_arch.data.DateRange;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices.InvoiceListPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices.InvoiceListScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvoiceListLazyProvider implements Function0 {
    public final int type;
    public final InvoiceListScreen screen;

    public InvoiceListLazyProvider(InvoiceListScreen screen, int i) {
        this.type = i;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        InvoiceListScreen invoiceListScreen = this.screen;
        switch (i) {
            case 0: {
                // A missing value, or a stored value that is not a DateRange, becomes null. The
                // filter status string is also null when absent.
                Parcelable parcelable = invoiceListScreen.requireArguments().getParcelable("ARG_DATE_RANGE");
                return Utils.parametersOf((DateRange) (!(parcelable instanceof DateRange) ? null : parcelable),
                        invoiceListScreen.requireArguments().getString("ARG_FILTER_STATUS_TYPE"));
            }
            default: {
                // Sends Unit to the refresh action's consumer and returns Unit. The presentation
                // model must be an InvoiceListPM, or the cast throws.
                ActionConsumer consumer = ((InvoiceListPM) invoiceListScreen.getPresentationModel()).refreshAction.getConsumer();
                Unit unit = Unit.INSTANCE;
                consumer.accept(unit);
                return unit;
            }
        }
    }
}
