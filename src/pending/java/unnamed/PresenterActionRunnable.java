/*
 * Runs one of thirteen follow-up actions on a presenter or screen, with alpha choosing the action
 * and beta holding the object it acts on. Each case casts beta to its own type, so the constructor
 * pair must match: 0 AccessKeysPM, 1 AprooveRegistrationPM, 2 ChangePinPM, 3 CheckingAccountsPM, 4
 * InvoiceListPM, 5 NewSellActivity, 6 NotificationPM, 7 OtherPM, 8 PartnerProductsPM, 9 PhonesPM,
 * 10 PinAuthPm, 11 ProfilePM, and any other value ReceiptListPM. Most actions push a value into a
 * presenter stream through PresentationModel, reload a list, or show a message.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.checkingAccounts.CheckingAccountsPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices.InvoiceListPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.notification.NotificationPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.other.OtherPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProducts.PartnerProductsPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.phones.PhonesPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.auth.PinAuthPm;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.change.ChangePinPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.profile.ProfilePM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.list.AccessKeysPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.ReceiptListPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.intro.AprooveRegistrationPM;
import com.cyrabex.samoz.samozan.view.main.newSell.NewSellActivity;
import com.gnivts.selfemployed.R;

import me.soldavio.rxpm.PresentationModel;
import kotlin.Unit;

public final class PresenterActionRunnable implements ActionRunnable2 {
    public final int alpha;
    public final Object beta;

    public PresenterActionRunnable(int i, Object obj) {
        this.alpha = i;
        this.beta = obj;
    }

    @Override
    public final void run() {
        int i = this.alpha;
        Object obj = this.beta;
        switch (i) {
            case 0:
                ((AccessKeysPM) obj).keyHandler.track(ShareExTokenEvent.INSTANCE);
                return;
            case 1:
                PresentationModel.A(((AprooveRegistrationPM) obj).refreshSignal, Unit.INSTANCE);
                return;
            case 2:
                PresentationModel.A(((ChangePinPM) obj).changeState, PinState.Success.INSTANCE);
                return;
            case 3:
                // Three steps run in order: reload the accounts, show the deleted-item text as a
                // TextWithFlag with false, then hand Unit and dataChanged to PresentationModel.z.
                CheckingAccountsPM checkingAccountsPM = (CheckingAccountsPM) obj;
                checkingAccountsPM.accountsLoader.refresh();
                checkingAccountsPM.showMessage(new NavCommand.TextWithFlag(checkingAccountsPM.resources.getString(R.string.item_successfully_deleted_text), false));
                ValueHolder4 valueHolder4 = checkingAccountsPM.dataChanged;
                PresentationModel.z(Unit.INSTANCE, valueHolder4);
                return;
            case 4:
                InvoiceListPM invoiceListPM = (InvoiceListPM) obj;
                // The export event is tracked before the invoice list reloads.
                invoiceListPM.analytics.track(ExportInvoicesEvent.INSTANCE);
                invoiceListPM.pagingLoader.refresh();
                return;
            case 5:
                NewSellActivity.IntentFactory intentFactory = NewSellActivity.Companion;
                ((NewSellActivity) obj).dismissLoadingDialog();
                return;
            case 6:
                // Pushes false into the loading stream through PresentationModel.A; case 8 does
                // the same for PartnerProductsPM.
                PresentationModel.A(((NotificationPM) obj).loading, Boolean.FALSE);
                return;
            case 7:
                OtherPM otherPM = (OtherPM) obj;
                PresentationModel.A(otherPM.operationCompleted, Unit.INSTANCE);
                return;
            case 8:
                PresentationModel.A(((PartnerProductsPM) obj).loading, Boolean.FALSE);
                return;
            case 9:
                PhonesPM phonesPM = (PhonesPM) obj;
                // Same message-then-signal sequence as case 3, but without a reload and using the
                // favorite_changed text.
                phonesPM.showMessage(new NavCommand.TextWithFlag(phonesPM.resources.getString(R.string.favorite_changed), false));
                ValueHolder4 valueHolder42 = phonesPM.dataChanged;
                PresentationModel.z(Unit.INSTANCE, valueHolder42);
                return;
            case 10:
                ((PinAuthPm) obj).showMessage(NavCommand.Started.INSTANCE);
                return;
            case 11:
                PresentationModel.A(((ProfilePM) obj).logoutAction, Unit.INSTANCE);
                return;
            // Every alpha outside 0 to 11 lands here, so beta must then be a ReceiptListPM or the
            // cast throws ClassCastException.
            default:
                ((ReceiptListPM) obj).pagingLoader.refresh();
                return;
        }
    }
}
