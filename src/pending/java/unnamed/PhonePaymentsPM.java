/*
 * Presentation model for a list of phone payments. It keeps the list and the index of the checked
 * entry as rxpm states, and exposes an update action, a dispatch action and a list command.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel;
import com.cyrabex.samoz.samozan.new_arch.data.PhonePaymentInfo;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.Unit;
import me.soldavio.rxpm.Action;
import me.soldavio.rxpm.Command;
import me.soldavio.rxpm.CommandKt;
import me.soldavio.rxpm.State;
import me.soldavio.rxpm.ActionKt;
import me.soldavio.rxpm.StateKt;

public final class PhonePaymentsPM extends ScreenPresentationModel {
    public final State<List<PhonePaymentInfo>> payments;
    public final State<Integer> selectedIndex;
    public final Action<PhonePaymentInfo> updateAction;
    public final Action<Unit> dispatchAction;
    public final Command<List<PhonePaymentInfo>> command;

    public PhonePaymentsPM() {
        // The no-argument form starts from an empty list.
        this(null);
    }

    public PhonePaymentsPM(List<PhonePaymentInfo> initialValue) {
        this.payments = StateKt.state(this, initialValue == null ? EmptyList.INSTANCE : initialValue, null);
        List<PhonePaymentInfo> paymentsList2 = this.payments.getValue();
        Object obj = null;
        // Finds the first entry whose isChecked is set, and later checked entries are ignored.
        Iterator<PhonePaymentInfo> it = this.payments.getValue().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            PhonePaymentInfo next = it.next();
            if (next.isChecked) {
                obj = next;
                break;
            }
        }
        // indexOf(null) gives -1 when no entry is checked or the list is empty. For [unchecked,
        // checked, checked] the selected index is 1.
        this.selectedIndex = StateKt.state(this, Integer.valueOf(paymentsList2.indexOf(obj)), null);
        this.updateAction = ActionKt.action(this, new PhonePaymentUpdateAction(this, 0));
        this.dispatchAction = ActionKt.action(this, new ActionDispatcher4(4, this));
        this.command = CommandKt.command(this, null);
    }
}
