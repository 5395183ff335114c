/*
 * A Function0 with two behaviours selected by type. Type 0 builds Koin parameters for the invoice
 * list from the screen's arguments. Any other type fires a refresh through the screen's
 * presentation model.
 */
package unnamed;

import android.os.Parcelable;

import com.cyrabex.samoz.samozan.new_arch.data.DateRange;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices.InvoiceListPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices.RedesignedInvoiceListScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvoiceListAction implements Function0 {

	public final int type;
	public final RedesignedInvoiceListScreen screen;

	public InvoiceListAction(
			RedesignedInvoiceListScreen screen,
			int type)
	{
		this.type = type;
		this.screen = screen;
	}

	@Override
	public Object invoke() {
		switch(this.type) {
			case 0: {
				RedesignedInvoiceListScreen.Companion companion = RedesignedInvoiceListScreen.Companion;
				// A missing parcelable, or one that is not a DateRange, becomes null, so
				// parametersOf receives a null date range instead of the cast failing.
				Parcelable dateRange = ((Parcelable) this.screen.requireArguments().getParcelable("ARG_DATE_RANGE"));
				if(!(dateRange instanceof DateRange)) {
					dateRange = null;
				}

				// The filter status string is passed as stored; it is null if the argument is
				// absent.
				return org.koin.core.parameter.ParametersHolderKt.parametersOf(((DateRange)dateRange), ((String)this.screen.requireArguments().getString("ARG_FILTER_STATUS_TYPE")));
			}
			default: {
				RedesignedInvoiceListScreen.Companion companion1 = RedesignedInvoiceListScreen.Companion;
				// Emitting Unit into the refreshAction consumer fires that action; the value
				// itself carries no data.
				EventRelay<Unit> eventRelay = ((InvoiceListPM) this.screen.getPresentationModel()).refreshAction.getConsumer();
				eventRelay.accept(Unit.INSTANCE);
				return Unit.INSTANCE;
			}
		}
	}
}
