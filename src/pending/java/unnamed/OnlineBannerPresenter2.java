/*
 * Banner presenter whose click first reports OpenBannerFaqEvent to analytics and only then sends a
 * ReturnWithOptions navigation command, carrying NavOptions built from 13, through showMessage;
 * construction passes everything to OnlineBannerScreenPM.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.OnlineBannerScreenPM;

public final class OnlineBannerPresenter2 extends OnlineBannerScreenPM {
    @Override
    public final void handleBannerClick() {
        reportAnalyticsEventUseCase.execute(OpenBannerFaqEvent.INSTANCE);
        showMessage(new NavCommand.ReturnWithOptions(new NavOptions(13)));
    }

    public OnlineBannerPresenter2(OnlineBanner onlineBanner, AnalyticsTracker analyticsTracker, Router router) {
        super(onlineBanner, analyticsTracker, router);
    }
}
