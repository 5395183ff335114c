/*
 * Bundles the reactive callbacks used by BannersControlPM into one Function1. The id given to the
 * constructor picks the branch, so each instance acts as a single lambda. The branches raise and
 * clear the loading and saving flags and build the help tip. They also turn list items into save
 * flags, save those flags and navigate with the success command, turn loaded OnlineBanner objects
 * into list items, and pick the empty-list text. All of them share state through the pm's State
 * fields.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import io.reactivex.internal.operators.observable.ObservableMap;

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bannersControl.BannersControlPM;
import com.gnivts.selfemployed.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.soldavio.rxpm.PresentationModel;
import me.soldavio.rxpm.State;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

/** Callbacks of the banners control screen; {@link #id} selects which one runs. */
public final class BannersControlActions implements Function1 {
    /**
     * Values 0 to 7 select a case; any other value falls through to the empty-text branch.
     */
    public final int id;
    public final BannersControlPM pm;

    public BannersControlActions(BannersControlPM bannersControlPM, int i) {
        this.id = i;
        this.pm = bannersControlPM;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.id) {
            case 0: {
                Disposable disposable = (Disposable) arg;
                // Receives a Disposable, as from a subscribe hook, ignores it and sets the loading
                // flag to true.
                PresentationModel.A(this.pm.loadingState, Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 1: {
                Unit it = (Unit) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                ResourceProvider2 resourceProvider2 = this.pm.resources;
                String title = resourceProvider2.getString(R.string.banner_management_text);
                String message = resourceProvider2.getString(R.string.banners_control_helper_message);
                // Passes null as the third argument, so this tip carries no settings payload.
                return new NavCommand.TipShown(title, message, null);
            }
            case 2: {
                Unit it = (Unit) arg;
                // Only logs the click; building and saving the flags happens in branches 3 and 4.
                this.pm.analytics.logEvent(BannersControlEvent.SAVE_CLICKED);
                return Unit.INSTANCE;
            }
            case 3: {
                Unit it = (Unit) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                Iterable<BannerControlItem> banners = this.pm.bannersState.b();
                // collectionSizeOrDefault sizes the list to the banner count, or to 10 when the
                // Iterable has no known size.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(banners, 10));
                for (BannerControlItem bannerControlItem : banners) {
                    // Each item keeps its order and identifier, and its flag is the inverse of
                    // checked: checked=true becomes IdentifiedFlag(id, false).
                    arrayList.add(new IdentifiedFlag(bannerControlItem.identifier, !bannerControlItem.checked));
                }
                return arrayList;
            }
            case 4: {
                List flags = (List) arg;
                Intrinsics.checkNotNullParameter(flags, "it");
                BannersControlPM bannersControlPM = this.pm;
                // The Single emits the success command only after the save Completable completes.
                // If the save fails, the error propagates and no command is produced.
                return bannersControlPM.bannersRepository.saveBanners(flags).andThen(Single.just(new NavCommand.TextWithFlag(bannersControlPM.resources.getString(R.string.banners_control_toast_change_success), false)));
            }
            case 5: {
                NavCommand.TextWithFlag command = (NavCommand.TextWithFlag) arg;
                BannersControlPM bannersControlPM = this.pm;
                // Clears the saving flag before navigating, so the screen has left its saving
                // state when the command is handled.
                PresentationModel.A(bannersControlPM.savingState, Boolean.FALSE);
                Intrinsics.checkNotNull(command);
                bannersControlPM.navigate(command);
                return Unit.INSTANCE;
            }
            case 6: {
                List list = (List) arg;
                BannersControlPM bannersControlPM = this.pm;
                PresentationModel.A(bannersControlPM.loadingState, Boolean.FALSE);
                State<List<BannerControlItem>> bannersState = bannersControlPM.bannersState;
                // Throws if the loaded list is null.
                Intrinsics.checkNotNull(list);
                Iterable iterable = (Iterable) list;
                ArrayList models = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    OnlineBanner onlineBanner = (OnlineBanner) iterator.next();
                    // Mirrors branch 3: a banner with isHidden=false becomes a checked item, so
                    // saving it unchanged sends a false flag that matches isHidden.
                    models.add(new BannerControlItem(onlineBanner.getName(), onlineBanner.getId(), !onlineBanner.isHidden()));
                }
                PresentationModel.A(bannersState, models);
                return Unit.INSTANCE;
            }
            case 7: {
                Observable<Unit> action = (Observable) arg;
                Intrinsics.checkNotNullParameter(action, "$this$action");
                BannersControlPM bannersControlPM = this.pm;
                // Maps each action emission through BannersControlLambda for this pm. Each mapped
                // value is then passed to the consumer that PresentationModel.D builds for
                // bannersState.
                return new ObservableMap(action, new LambdaAdapter(16, new BannersControlLambda(bannersControlPM, 0))).doOnNext(PresentationModel.D(bannersControlPM.bannersState));
            }
            default: {
                List list = (List) arg;
                Intrinsics.checkNotNullParameter(list, "list");
                BannersControlPM bannersControlPM = this.pm;
                // Example: loading false and an empty list give the empty_list string. While
                // loading, or when items exist, the result is "", so no message shows.
                return (!bannersControlPM.loadingState.b().booleanValue() && list.isEmpty()) ? bannersControlPM.resources.getString(R.string.empty_list) : "";
            }
        }
    }
}
