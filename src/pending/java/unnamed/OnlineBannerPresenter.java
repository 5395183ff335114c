/*
 * Presenter for the unregistered-taxpayer banner, built on OnlineBannerScreenPM with a dialog
 * control created from this presenter. A banner click subscribes to the control's observe stream,
 * passing Unit, with two handlers. The resulting subscription is added to the inherited
 * disposables.
 */
package unnamed;
import me.soldavio.rxpm.widget.DialogControl;

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.OnlineBannerScreenPM;

import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OnlineBannerPresenter extends OnlineBannerScreenPM {
    public final DialogControl<Unit, Unit> clickRelay;
    public final ExternalLinkProvider presenterDeps;

    public OnlineBannerPresenter(OnlineBanner.TaxPayerUnregisteredBanner banner, BannerInteractor interactor, ExternalLinkProvider externalLinkProvider, AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(banner, "banner");
        super(banner, analyticsTracker, interactor);
        this.presenterDeps = externalLinkProvider;
        // The control is created from this presenter and is needed by handleBannerClick.
        this.clickRelay = CoroutineUtils.createRelay(this);
    }

    @Override
    public final void handleBannerClick() {
        // Each click adds a new subscription to the inherited disposables container.
        disposables.a(SubscribersKt.g(this.clickRelay.observe(Unit.INSTANCE), new DispatchLambda(3), new BannerConsumer(20, this)));
    }
}
