/*
 * Keeps a presentation model's phone payment list in step with incoming updates and returns that
 * list when the screen closes. Each subscription routes emitted items through a new instance bound
 * to the same model, and that path edits a copy of the payments and writes both the list and
 * selectedIndex back through PresentationModel.A.
 */
package unnamed;
import kotlin.Unit;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;

import com.cyrabex.samoz.samozan.new_arch.data.PhonePaymentInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Variant 0 subscribes to updates, variant 1 applies a single updated payment, and any other
 * variant publishes the result and goes back.
 */
public final class PhonePaymentUpdateAction implements Function1 {
    public final int variant;
    public final PhonePaymentsPM model;

    public PhonePaymentUpdateAction(PhonePaymentsPM model, int variant) {
        this.variant = variant;
        this.model = model;
    }

    @Override
    public final Object invoke(Object p1) {
        int variant = this.variant;
        PhonePaymentsPM model = this.model;
        Object obj;
        switch (variant) {
            case 0:
                Observable observable2 = (Observable) p1;
                Intrinsics.checkNotNullParameter(observable2, "$this$action");
                // retry() with no count resubscribes after every error, so failures never reach
                // the empty error handler; the returned Disposable is this action's result.
                return observable2.retry().subscribe(new CaseFunction(14, new PhonePaymentUpdateAction(model, 1)), Functions.emptyConsumer(), Functions.EMPTY_ACTION);
            case 1:
                PhonePaymentInfo item = (PhonePaymentInfo) p1;
                me.soldavio.rxpm.a<List<PhonePaymentInfo>> payments = model.payments;
                // Because the edits are made on a copy, nothing reaches the model unless a
                // matching id is found below; otherwise the toggle made here is dropped.
                ArrayList arrayList = new ArrayList(payments.b());
                me.soldavio.rxpm.a selected = model.selectedIndex;
                // Toggle the currently selected entry before replacing the updated one.
                // -1 when no entry started checked: there is nothing to toggle then.
                if (((Number) selected.b()).intValue() >= 0) {
                    arrayList.set(((Number) selected.b()).intValue(), PhonePaymentInfo.copy$default((PhonePaymentInfo) arrayList.get(((Number) selected.b()).intValue()), !((PhonePaymentInfo) arrayList.get(((Number) selected.b()).intValue())).isChecked));
                }
                Iterator it = arrayList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (Intrinsics.areEqual(((PhonePaymentInfo) obj).id, item.id)) {
                        break;
                    }
                }
                PhonePaymentInfo phonePaymentInfo = (PhonePaymentInfo) obj;
                if (phonePaymentInfo != null) {
                    int index = arrayList.indexOf(phonePaymentInfo);
                    Intrinsics.checkNotNull(item);
                    arrayList.set(index, item);
                    // Example: with selected index 2 and an update whose id matches entry 0, entry
                    // 2 has isChecked flipped, entry 0 is replaced, the selected index becomes 0
                    // and the list is published; the index is written before the list.
                    PresentationModel.A(selected, Integer.valueOf(index));
                    PresentationModel.A(payments, arrayList);
                }
                return Unit.INSTANCE;
            default:
                // The cast throws ClassCastException if this variant receives anything other than
                // Unit; the value itself is not used.
                Unit unit = (Unit) p1;
                // The current payments are sent to the result command before the back action fires.
                PresentationModel.y(model.command, model.payments.b());
                PresentationModel.z(Unit.INSTANCE, model.getBackAction());
                return Unit.INSTANCE;
        }
    }
}
