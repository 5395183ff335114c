/*
 * One function object covers several lambdas of the payments presentation model: type, fixed at
 * construction, picks the branch in invoke, and every branch uses the same DossPaymentsPM. The
 * branches throttle an action stream onto the paging scheduler, test whether the empty placeholder
 * is hidden, load a page slice, or build a tip navigation command.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.payments.DossPaymentsPM;
import com.cyrabex.samoz.samozan.paging.PagingExtensionsKt;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DossPaymentsFunction implements Function1 {
    public final int type;

    public final DossPaymentsPM pm;

    public DossPaymentsFunction(DossPaymentsPM pm, int i2) {
        this.type = i2;
        this.pm = pm;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.type;
        DossPaymentsPM dossPaymentsPM = this.pm;
        switch (i2) {
            case 0:
                Observable observable = (Observable) obj;
                Intrinsics.checkNotNullParameter(observable, "$this$action");
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // Keeps only the first emission in each 300 ms window, so rapid repeats pass
                // through once.
                Observable throttled = observable.throttleFirst(300L, timeUnit);
                ThrottleDuration throttleDuration = new ThrottleDuration(2);
                DelayedTask delayedTask = new DelayedTask(5, throttleDuration);
                return new ObservableMap<>(throttled, delayedTask).observeOn(dossPaymentsPM.paging.scheduler);
            case 1:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // Yields true while the empty-state flag is false.
                return !dossPaymentsPM.emptyVisible.getValue().booleanValue();
            case 2:
                Integer page = (Integer) obj;
                Intrinsics.checkNotNullParameter(page, "it");
                // Requests the page given by the incoming number, with 50 items per page, from the
                // shared paging object.
                return PagingExtensionsKt.slice(dossPaymentsPM.paging, page, 50);
            // Any type other than 0, 1 or 2 lands here and builds a tip from the payment page
            // title and a helper message.
            default:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                ResourceProvider resources = dossPaymentsPM.resources;
                return new NavCommand.TipShown(resources.getString(com.gnivts.selfemployed.R.string.payment_page_title), resources.getString(com.gnivts.selfemployed.R.string.pfr_history_helper_message), null);
        }
    }
}
