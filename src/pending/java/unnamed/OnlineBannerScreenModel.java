/*
 * Backs one online banner screen. It extends the shared banner presentation model and supplies the
 * dependencies and dialog controls that BannerScreenActions asks for. The constructor checks the
 * banner, hands it to the superclass with analytics and schedulers, and creates seven dialog
 * controls bound to this model. User events become analytics events and commands passed to
 * showMessage. A banner click subscribes to ViewExtensions.load and keeps the subscription with
 * the model's disposables.
 */
package unnamed;
import me.soldavio.rxpm.widget.DialogControl;
import io.reactivex.Maybe;
import io.reactivex.internal.functions.Functions;

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner;
import com.cyrabex.samoz.samozan.new_arch.domain.handler.PfrErrorEventHandler;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ViewExtensions;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.OnlineBannerScreenPM;

import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.internal.operators.maybe.MaybeOnErrorNext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OnlineBannerScreenModel extends OnlineBannerScreenPM implements BannerScreenActions {
    public final ResourceProvider2 router;
    public final DataStoreSource shareAction;
    public final PfrErrorEventHandler errorHandler;
    public final DialogControl<TitleSubtitle, Unit> onBannerCloseAction;
    public final DialogControl<Unit, Unit> onBannerTap;
    public final DialogControl<String, Unit> onLinkOpen;
    public final DialogControl<Unit, Unit> onTokenDialog;
    public final DialogControl<Unit, Unit> onBannerHide;
    public final DialogControl<Unit, LoadState> onBannerLoad;
    public final DialogControl<Unit, Unit> onBannerCustom;

    public OnlineBannerScreenModel(OnlineBanner.PfrBanner banner, ResourceProvider2 bannerIdentifier, DataStoreSource shareAction, PfrErrorEventHandler errorHandler, AnalyticsTracker analyticsService, SchedulerProvider baseSchedulers) {
        Intrinsics.checkNotNullParameter(banner, "banner");
        super(banner, analyticsService, baseSchedulers);
        // The bannerIdentifier argument is the object that getRouter2 later returns.
        this.router = bannerIdentifier;
        this.shareAction = shareAction;
        this.errorHandler = errorHandler;
        // Each control is created through CoroutineUtils.newAction with this model as owner. Among
        // the getters below, getCustomAction serves onTokenDialog and getBannerAction serves
        // onBannerCustom.
        this.onBannerCloseAction = CoroutineUtils.newAction(this);
        this.onBannerTap = CoroutineUtils.newAction(this);
        this.onLinkOpen = CoroutineUtils.newAction(this);
        this.onTokenDialog = CoroutineUtils.newAction(this);
        this.onBannerHide = CoroutineUtils.newAction(this);
        this.onBannerLoad = CoroutineUtils.newAction(this);
        this.onBannerCustom = CoroutineUtils.newAction(this);
    }

    @Override
    public final void handleBannerClick() {
        // Each call subscribes anew. A value goes to BannerResultHandler id 17 and an error to id
        // 18, both wrapped in CallbackConsumer, and completion without a value runs the empty
        // action.
        Maybe v = ViewExtensions.load(this);
        BannerResultHandler t = new BannerResultHandler(17);
        CallbackConsumer consumer = new CallbackConsumer(5, t);
        BannerResultHandler t2 = new BannerResultHandler(18);
        MaybeCallbackObserver subscribe = (MaybeCallbackObserver) v.subscribe(consumer, new CallbackConsumer(6, t2), Functions.EMPTY_ACTION);
        // Adding the subscription to the inherited disposables tracks it with the model's other
        // subscriptions.
        disposables.add(subscribe);
    }

    @Override
    public final ResourceProvider2 getRouter2() {
        return this.router;
    }

    @Override
    public final DialogControl<TitleSubtitle, Unit> getCloseAction2() {
        return this.onBannerCloseAction;
    }

    @Override
    public final DialogControl<Unit, Unit> getTapAction() {
        return this.onBannerTap;
    }

    @Override
    public final DialogControl<Unit, LoadState> getLoadAction() {
        return this.onBannerLoad;
    }

    @Override
    public final DataStoreSource getShareAction() {
        return this.shareAction;
    }

    @Override
    public final DialogControl<Unit, Unit> getHideAction() {
        return this.onBannerHide;
    }

    @Override
    public final DialogControl<String, Unit> getLinkAction() {
        return this.onLinkOpen;
    }

    @Override
    public final void onLinkClicked(String url) {
        // The parameter is checked under the name link, so a null url is reported under that name.
        Intrinsics.checkNotNullParameter(url, "link");
        showMessage(new NavCommand.OpenLink(url));
    }

    @Override
    public final DialogControl<Unit, Unit> getCustomAction() {
        return this.onTokenDialog;
    }

    @Override
    public final PfrErrorEventHandler getErrorHandler() {
        return this.errorHandler;
    }

    @Override
    public final MaybeOnErrorNext getView() {
        // Calls ViewExtensions.load on each call instead of caching; this is the same source that
        // handleBannerClick subscribes to.
        return ViewExtensions.load(this);
    }

    @Override
    public final DialogControl<Unit, Unit> getBannerAction() {
        return this.onBannerCustom;
    }

    @Override
    public final void onCloseClicked() {
        // The close event is tracked before the no-op command is sent.
        analytics.track(BannerCloseEvent.INSTANCE);
        showMessage(NavCommand.NoOp.INSTANCE);
    }

    @Override
    public final void onTokenReceived(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Tracking happens first, then the token is forwarded inside a TokenReceived command.
        analytics.track(BannerTokenEvent.INSTANCE);
        showMessage(new NavCommand.TokenReceived(token));
    }
}
