/*
 * Bundles three actions of the unregister presentation model in one Function1, with kind selecting
 * the behaviour. Any kind other than 0 or 1 wires an observable: emissions are throttled, each is
 * mapped through a kind 0 instance to the selected reason string, and each reason is passed to a
 * kind 1 instance. Kind 1 either navigates at once with the reason and the current date, or builds
 * DatePickerArgs and hands them on with the router.
 */
package unnamed;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.date.args.DatePickerArgs;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.unregister.UnregisterPM;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnregisterActions implements Function1 {
    public final int kind;
    public final UnregisterPM presenter;

    public UnregisterActions(UnregisterPM unregisterPM, int i) {
        this.kind = i;
        this.presenter = unregisterPM;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The Unit trigger carries no data and is only null-checked; the returned string
                // comes from selectedReason.b().
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return (String) this.presenter.selectedReason.b();
            case 1:
                String str = (String) obj;
                UnregisterPM unregisterPM = this.presenter;
                ResourceProvider resources = unregisterPM.state;
                // Only an exact string match with the refusal text resource skips the date picker
                // and navigates at once with the current time.
                if (Intrinsics.areEqual(str, resources.getString(com.gnivts.selfemployed.R.string.unregister_choose_refuse_text))) {
                    unregisterPM.navigate(new NavCommand.DatedReason(str, new Date()));
                } else {
                    Calendar instance = Calendar.getInstance();
                    Date time = instance.getTime();
                    String title = resources.getString(com.gnivts.selfemployed.R.string.annul_select_date_title);
                    // Calendar fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR. time was
                    // already taken as a separate Date, so it keeps the current moment while time2
                    // becomes a fixed date.
                    instance.set(5, 1);
                    instance.set(2, 0);
                    instance.set(1, 2019);
                    Date time2 = instance.getTime();
                    Intrinsics.checkNotNullExpressionValue(time2, "getTime(...)");
                    Intrinsics.checkNotNull(time);
                    // time2 goes in the first date slot, and the current time fills both remaining
                    // slots.
                    PresentationModel.y(unregisterPM.router, new DatePickerArgs(title, time2, time, time));
                }
                return Unit.INSTANCE;
            default:
                Observable lVar = (Observable) obj;
                Intrinsics.checkNotNullParameter(lVar, "$this$action");
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // throttleFirst passes only the first emission in each 300 ms window, so rapid
                // repeats produce only one navigation.
                Observable throttled = lVar.throttleFirst(300L, timeUnit);
                Observable mapped = new ObservableMap<>(throttled, new ResultRegistration(20, new UnregisterActions(this.presenter, 0)));
                // Returns the subscription's Disposable, and errors are passed to
                // Functions.ERROR_CONSUMER.
                return mapped.subscribe(new ConsumerWrapper(5, new UnregisterActions(this.presenter, 1)), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
        }
    }
}
