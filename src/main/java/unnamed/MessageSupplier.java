package unnamed;

import com.cyrabex.samoz.samozan.new_arch.MainActivity;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.MessagesScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.notification.NotificationScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.otherTaxModeTermination.SubmitTerminationOtherTaxRegimeScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.otherTaxModeTermination.TerminationArgs;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals.ReceiptsForAccrualsScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.intro.AprooveRegistrationScreen;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * The start mode or the screen that NavigationRouter hands to openMainActivity for one message.
 * kind picks the case; the start mode and the screen of one message name the same destination,
 * and each screen gets its arguments under the keys that its own code reads them by.
 */
public final class MessageSupplier implements Function0 {
    public final AmountRangeSpec message;
    public final int kind;

    public MessageSupplier(AmountRangeSpec message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // case 0 (the ticket screen) moved into NavigationRouter's TicketNavigation branch.
            // case 3 (the registration's approval) moved into NavigationRouter's RegistrationMessage branch.
            // case 4 (the other tax regime's termination) moved into NavigationRouter's TaxRegimeTerminated branch.
            // case 5 (the DOSS connect screen's start mode) moved into NavigationRouter's DossMessage branch.
            // case 6 (the payment screen's start mode) stands in NavigationRouter's PaymentPurposeSelected branch.
            // case 7 (the receipts of an accrual) moved into NavigationRouter's AccrualInfoSelected branch.
            // case 8 (the messages screen) moved into NavigationRouter's ToggleNavigation branch.
            // case 9 (the complaint's start mode) moved into NavigationRouter's TimedNavigation branch.
            // the default case (the ticket screen's start mode) moved into NavigationRouter's TicketNavigation branch.
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }

    private static Fragment withArguments(Fragment fragment, Pair... arguments) {
        fragment.setArguments(BundleKt.bundleOf(arguments));
        return fragment;
    }
}
