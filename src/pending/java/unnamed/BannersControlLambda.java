/*
 * Acts as a Kotlin function whose behaviour is chosen by the id fixed at construction, working
 * against one BannersControlPM. Id 0 toggles the enabled flag of one banner and returns a fresh
 * list. Any other id wraps an action stream in a pipeline that calls back into the PM at each
 * stage.
 */
package unnamed;
import io.reactivex.Observable;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.bannersControl.BannersControlPM;

import io.reactivex.internal.operators.mixed.ObservableSwitchMapSingle;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class BannersControlLambda implements Function1 {
    public final int id;
    public final BannersControlPM pm;

    public BannersControlLambda(BannersControlPM bannersControlPM, int i) {
        this.id = i;
        this.pm = bannersControlPM;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        BannersControlPM bannersControlPM = this.pm;
        switch (i) {
            case 0:
                Pair indexAndItem = (Pair) obj;
                Intrinsics.checkNotNullParameter(indexAndItem, "<destruct>");
                int intValue = ((Number) indexAndItem.getFirst()).intValue();
                BannerControlItem controllerItem = (BannerControlItem) indexAndItem.getSecond();
                // The PM's current value is copied, so the returned list can be edited without
                // changing the list the PM already holds.
                ArrayList items = CollectionsKt.toMutableList(bannersControlPM.items.getValue());
                int identifier = controllerItem.id;
                String name = controllerItem.name;
                // Flips the flag; for example the pair (2, item with enabled true) yields a list
                // whose slot 2 holds the same name and id with enabled false.
                boolean z = !controllerItem.enabled;
                // The index must lie inside the copied list, or set throws
                // IndexOutOfBoundsException.
                items.set(intValue, new BannerControlItem(name, identifier, z));
                return items;
            default:
                Observable action = (Observable) obj;
                Intrinsics.checkNotNullParameter(action, "$this$action");
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Only the first event in each 300 ms window passes, so rapid repeated taps start
                // at most one run.
                Observable throttled = action.throttleFirst(300L, unit);
                Observable subscribed = throttled.doOnNext(new ConsumerWrapper(28, new BannersControlActions(bannersControlPM, 2)));
                ObservableTransform transformed = new ObservableTransform<>(subscribed, new FunctionWrapper(22, new BannersControlActions(bannersControlPM, 3)));
                // Switching to a new Single drops the result of an earlier one that has not
                // finished yet.
                Observable switchMap = new ObservableSwitchMapSingle<>(transformed, new FunctionWrapper(23, new BannersControlActions(bannersControlPM, 4)));
                // Results are delivered on the PM's uiScheduler, so later stages run on that
                // scheduler rather than the worker's thread.
                return switchMap.doOnNext(new ConsumerWrapper(29, new BannersControlActions(bannersControlPM, 5))).observeOn(bannersControlPM.uiScheduler);
        }
    }
}
