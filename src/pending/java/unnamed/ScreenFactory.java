package unnamed;

import com.cyrabex.samoz.samozan.new_arch.MainActivity;
import com.cyrabex.samoz.samozan.new_arch.data.PaymentPurposeArgs;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.model.BottomTab;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint.ComplaintScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect.DossConnectScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.payment.PaymentScreen;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * kind picks the start mode or screen to build. command must be the subtype its case casts to, or
 * a ClassCastException is thrown.
 */
public final class ScreenFactory implements Function0 {
    public final int kind;
    public final AmountRangeSpec command;

    public ScreenFactory(AmountRangeSpec amountRangeSpec, int i) {
        this.kind = i;
        this.command = amountRangeSpec;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                return new MainActivity.StartMode.ApproveRegistration(((RegistrationMessage) this.command).method);
            case 3:
                return new MainActivity.StartMode.SubmitTerminationOtherTaxRegimeScreen(((NavCommand.TaxRegimeTerminated) this.command).regime);
            // case 4 (the receipts of an accrual) moved into NavigationRouter's AccrualInfoSelected branch.
            // case 5 (the DOSS connect screen) moved into NavigationRouter's DossMessage branch.
            // case 6 (the payment screen) stands in NavigationRouter's PaymentPurposeSelected branch.
            // case 7 (the messages screen) moved into NavigationRouter's ToggleNavigation branch.
            // case 8 (the invoices tab) moved into NavigationRouter's InvoiceFilterApplied branch.
            // Every kind above 8, and every negative kind, lands here.
            default:
                ComplaintScreen.Companion.getClass();
                long j = ((NavCommand.TimedNavigation) this.command).delayMillis;
                ComplaintScreen complaintScreen = new ComplaintScreen();
                // The long is stored boxed as a Long under ARG_TICKET_ID.
                complaintScreen.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair("ARG_TICKET_ID", Long.valueOf(j))));
                return complaintScreen;
        }
    }
}
