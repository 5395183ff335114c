/*
 * Supplies the step functions for the region-of-activity presentation model, chosen by the kind
 * set at construction and run against the shared RegionOfActivityPM. The default kind throttles
 * incoming events and chains two RegionOfActivityCallbacks steps. Kind 1 turns a server response
 * into the region name and update state, kind 2 sends a region update, and kind 0 builds the help
 * dialog.
 */
package unnamed;
import io.reactivex.functions.Consumer;
import io.reactivex.Single;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.region.current.RegionOfActivityPM;

import io.reactivex.internal.operators.observable.ObservableFlatMapMaybe;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.time.OffsetDateTime;

import java.util.concurrent.TimeUnit;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegionOfActivityActions implements Function1 {

    public final int kind;
    public final RegionOfActivityPM pm;

    public RegionOfActivityActions(RegionOfActivityPM regionOfActivityPM, int i) {
        this.kind = i;
        this.pm = regionOfActivityPM;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        RegionOfActivityPM pm = this.pm;
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter((Unit) obj, "it");
                    ResourceProvider resources = pm.resources;
                    String title = resources.getString(com.gnivts.selfemployed.R.string.region_of_business);
                    String message = resources.getString(com.gnivts.selfemployed.R.string.update_region_helper_message);
                    return new ScreenCommand.ShowDialog(title, message, null);
                }
            case 1:
                {
                    OktmoResponse response = (OktmoResponse) obj;
                    Consumer regionConsumer = PresentationModel.D(pm.regionName);
                    String name = response.getName();
                    // A missing name is published as an empty string, so the regionName consumer
                    // never receives null.
                    regionConsumer.accept(name == null ? "" : name);
                    String newName = response.getNewName();
                    String updateDate = response.getUpdateDate();
                    // falls back to the initial date when the region was never updated
                    OffsetDateTime time = OffsetDateTime.parse(updateDate == null ? response.getDate() : updateDate);
                    // Parsing runs before the newName check, so a null from both date getters, or
                    // text not in ISO offset form, throws even when no update is pending.
                    Object state;
                    if (newName != null) {
                        ResourceProvider resources = pm.resources;
                        // When newName is present the state is Pending(newName, comment), with the
                        // date formatted by dateFormatter placed in the comment; otherwise the
                        // state is None and the parsed date goes unused.
                        String formattedDate = pm.dateFormatter.format(time);
                        Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
                        String comment = resources.getString(com.gnivts.selfemployed.R.string.update_region_comment, formattedDate);
                        state = new RegionUpdateState.Pending(newName, comment);
                    } else {
                        state = RegionUpdateState.None.INSTANCE;
                    }
                    PresentationModel.D(pm.updateState).accept(state);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String s = (String) obj;
                    Intrinsics.checkNotNullParameter(s, "it");
                    // The update's result is passed to d together with a Single of Unit, and that
                    // is what this branch returns.
                    return pm.regionUpdater.update(s).d(Single.just(Unit.INSTANCE));
                }
            default:
                {
                    Observable observable = (Observable) obj;
                    Intrinsics.checkNotNullParameter(observable, "$this$action");
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // Only the first event of each 300 ms window passes; callback kind 0 maps it
                    // to a Maybe, so an empty Maybe drops the event, and callback kind 1 maps each
                    // value that remains to a Single.
                    io.reactivex.Observable throttled = observable.throttleFirst(300L, unit);
                    RegionOfActivityCallbacks callback = new RegionOfActivityCallbacks(pm, 0);
                    RxFunctionBridge mapper = new RxFunctionBridge(25, callback);
                    ObservableFlatMapMaybe maybe = new ObservableFlatMapMaybe<>(throttled, mapper);
                    RegionOfActivityCallbacks nextCallback = new RegionOfActivityCallbacks(pm, 1);
                    RxFunctionBridge nextMapper = new RxFunctionBridge(26, nextCallback);
                    // The finished stream is passed to l together with the presentation model's
                    // errorConsumer.
                    return new ObservableFlatMapSingle<>(maybe, nextMapper).l(pm.errorConsumer);
                }
        }
    }
}
