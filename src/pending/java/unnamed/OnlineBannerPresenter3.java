/*
 * Specializes the online banner presentation model so that a banner click leads to backward
 * navigation, while construction and every other behavior are inherited from the superclass.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.OnlineBannerScreenPM;

public final class OnlineBannerPresenter3 extends OnlineBannerScreenPM {
    @Override
    public final void handleBannerClick() {
        // The click event is reported before the navigate-back command is emitted.
        this.reportAnalyticsEventUseCase.report(AnalyticsEvent.ONLINE_BANNER_CLICK);
        showMessage(new NavCommand.NavigateBack(new NavOptions(13)));
    }

    /**
     * Passes the banner and both collaborators straight to the superclass constructor, and adds no
     * state of its own.
     */
    public OnlineBannerPresenter3(OnlineBanner onlineBanner, AnalyticsTracker analyticsTracker, BannerInteractor bannerInteractor) {
        super(onlineBanner, analyticsTracker, bannerInteractor);
    }
}
