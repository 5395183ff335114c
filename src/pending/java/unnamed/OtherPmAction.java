/*
 * Gathers the work of an OtherPM presentation model into one Function1, where the argument type
 * and the result differ per case. Some cases create further instances for their own chains: case 1
 * hands a case-11 instance to its flat-map so each throttled tap starts an image pick, and case 4
 * routes avatar upload errors to the default case. State changes go through PresentationModel.A on
 * the model's menu item holders, and user-facing text comes from its resource provider.
 */
package unnamed;
import io.reactivex.internal.functions.Functions;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.PfrConnectionActions;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.other.OtherPM;

import io.reactivex.internal.operators.observable.ObservableFlatMapMaybe;
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;
import io.reactivex.internal.operators.single.SingleFlatMapMaybe;

import java.util.concurrent.TimeUnit;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Callbacks of OtherPM, picked by caseId.
public final class OtherPmAction implements Function1 {
    public final int caseId;
    public final OtherPM pm;

    public OtherPmAction(OtherPM otherPM, int i) {
        this.caseId = i;
        this.pm = otherPM;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0: {
                ConnectionState it = (ConnectionState) obj;
                // Any state other than Online counts as disconnected.
                boolean connected = it instanceof ConnectionState.Online;
                OtherPM otherPM = this.pm;
                me.soldavio.rxpm.a<MenuItemState> firstItemState = otherPM.firstItemState;
                // Each of the ten menu items is replaced by a copy of its current value with
                // connected passed in, so all items follow connectivity together.
                PresentationModel.A(firstItemState, MenuItemState.copy(firstItemState.b(), false, connected, 1));
                me.soldavio.rxpm.a<MenuItemState> secondItemState = otherPM.secondItemState;
                PresentationModel.A(secondItemState, MenuItemState.copy(secondItemState.b(), false, connected, 1));
                me.soldavio.rxpm.a<MenuItemState> thirdItemState = otherPM.thirdItemState;
                PresentationModel.A(thirdItemState, MenuItemState.copy(thirdItemState.b(), false, connected, 1));
                me.soldavio.rxpm.a<MenuItemState> fourthItemState = otherPM.fourthItemState;
                PresentationModel.A(fourthItemState, MenuItemState.copy(fourthItemState.b(), false, connected, 1));
                me.soldavio.rxpm.a<MenuItemState> fifthItemState = otherPM.fifthItemState;
                PresentationModel.A(fifthItemState, MenuItemState.copy(fifthItemState.b(), false, connected, 1));
                me.soldavio.rxpm.a<MenuItemState> sixthItemState = otherPM.sixthItemState;
                PresentationModel.A(sixthItemState, MenuItemState.copy(sixthItemState.b(), false, connected, 1));
                me.soldavio.rxpm.a<MenuItemState> seventhItemState = otherPM.seventhItemState;
                PresentationModel.A(seventhItemState, MenuItemState.copy(seventhItemState.b(), false, connected, 1));
                me.soldavio.rxpm.a<MenuItemState> eighthItemState = otherPM.eighthItemState;
                PresentationModel.A(eighthItemState, MenuItemState.copy(eighthItemState.b(), false, connected, 1));
                me.soldavio.rxpm.a<MenuItemState> ninthItemState = otherPM.ninthItemState;
                PresentationModel.A(ninthItemState, MenuItemState.copy(ninthItemState.b(), false, connected, 1));
                me.soldavio.rxpm.a<MenuItemState> tenthItemState = otherPM.tenthItemState;
                PresentationModel.A(tenthItemState, MenuItemState.copy(tenthItemState.b(), false, connected, 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ActionObservable action = (ActionObservable) obj;
                Intrinsics.checkNotNullParameter(action, "$this$action");
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // Keeps only the first action in each 300 ms window, so rapid taps start a single
                // image pick; errors from the chain go to the model's error handler.
                io.reactivex.Observable throttled = action.throttleFirst(300L, timeUnit);
                OtherPM otherPM = this.pm;
                return new ObservableFlatMapMaybe(throttled, new LambdaMapper(6, new OtherPmAction(otherPM, 11))).l(otherPM.errorHandler);
            }
            case 2: {
                ActionObservable action = (ActionObservable) obj;
                Intrinsics.checkNotNullParameter(action, "$this$action");
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // Throttled the same way, then each action is passed on to forwardedAction.
                return action.throttleFirst(300L, timeUnit).m(PresentationModel.C(this.pm.forwardedAction));
            }
            case 3: {
                boolean hasProfilePhoto = ((Boolean) obj).booleanValue();
                me.soldavio.rxpm.a<MenuItemState> seventhItemState = this.pm.seventhItemState;
                // Updates only the seventh item, passing in whether a profile photo exists.
                PresentationModel.A(seventhItemState, MenuItemState.copy(seventhItemState.b(), hasProfilePhoto, false, 2));
                return Unit.INSTANCE;
            }
            case 4: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                OtherPM otherPM = this.pm;
                // Upload failures go to the default case, which shows the avatar error, and the
                // PresenterActionRunnable is attached as a lifecycle callback of the same upload.
                return otherPM.avatarInteractor.updateAvatar(it).doOnError(new LambdaConsumer(25, new OtherPmAction(otherPM, 12))).doOnLifecycle(Functions.emptyConsumer(), Functions.emptyConsumer(), new PresenterActionRunnable(7, otherPM));
            }
            case 5: {
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                OtherPM otherPM = this.pm;
                ResourceProvider2 resourceProvider = otherPM.resourceProvider;
                // Maps each event to a tip command carrying the helper title and the settings
                // message text.
                return new NavCommand.TipShown(resourceProvider.getString(com.gnivts.selfemployed.R.string.default_helper_title), resourceProvider.getString(com.gnivts.selfemployed.R.string.settings_helper_message), null);
            }
            case 6:
                Intrinsics.checkNotNullParameter((EnabledState) obj, "config");
                // Loads banners and maps the result through a BannerActionFunction that holds the
                // incoming config.
                return new io.reactivex.internal.operators.single.SingleMap(this.pm.bannerRepository.loadBanners(), new LambdaAdapter3(13, new BannerActionFunction(12, (EnabledState) obj)));
            case 7:
                Intrinsics.checkNotNullParameter((LogoutEvent) obj, "it");
                // Logout clears the stored session and yields Unit.
                this.pm.logoutInteractor.sessionStorage.clear();
                return Unit.INSTANCE;
            case 8: {
                Intrinsics.checkNotNullParameter((ShareAppEvent) obj, "it");
                OtherPM otherPM = this.pm;
                // Shares a fixed link together with the localized share text.
                return otherPM.shareManager.share(otherPM.resourceProvider.getString(com.gnivts.selfemployed.R.string.link_to_my_tax_app_text), "https://lknpd.nalog.ru/getApp");
            }
            case 9: {
                Throwable error = (Throwable) obj;
                OtherPM otherPM = this.pm;
                // A failed share shows the unable-to-share message through errorMessageCommand;
                // the error itself is not read.
                PresentationModel.y(otherPM.errorMessageCommand, otherPM.resourceProvider.getString(com.gnivts.selfemployed.R.string.unable_to_share));
                return Unit.INSTANCE;
            }
            case 10:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return PfrConnectionActions.connectToDoss(this.pm);
            case 11: {
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                OtherPM otherPM = this.pm;
                // Picks an image, chains the pick into a CallbackDispatcher bound to the model,
                // and passes progressState with the chain to ViewFinder.withProgress.
                return ViewFinder.withProgress(new SingleFlatMapMaybe(otherPM.imagePicker.pickImage(), new MultiCallback(27, new CallbackDispatcher(22, otherPM))), otherPM.progressState);
            }
            // Also reached for case 12, the upload error path from case 4, and for any id not
            // listed.
            default: {
                Throwable throwable = (Throwable) obj;
                OtherPM otherPM = this.pm;
                otherPM.showError(otherPM.resourceProvider.getString(com.gnivts.selfemployed.R.string.update_avatar_error));
                return Unit.INSTANCE;
            }
        }
    }
}
