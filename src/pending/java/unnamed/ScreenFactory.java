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
            // case 2 (the registration's approval) moved into NavigationRouter's RegistrationMessage branch.
            // case 3 (the other tax regime's termination) moved into NavigationRouter's TaxRegimeTerminated branch.
            // case 4 (the receipts of an accrual) moved into NavigationRouter's AccrualInfoSelected branch.
            // case 5 (the DOSS connect screen) moved into NavigationRouter's DossMessage branch.
            // case 6 (the payment screen) stands in NavigationRouter's PaymentPurposeSelected branch.
            // case 7 (the messages screen) moved into NavigationRouter's ToggleNavigation branch.
            // case 8 (the invoices tab) moved into NavigationRouter's InvoiceFilterApplied branch.
            // The default (the complaint's screen, kind 9) moved into NavigationRouter's TimedNavigation branch.
        }
        return null;
    }
}
