/*
 * Holds a link banner for the banner screen base class, returns it from getBanner, and on a click
 * turns its destination into a timed navigation command.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.OnlineBannerScreenPM;
import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter for link banners. A click reports the analytics event before it navigates to the
 * banner's destination.
 */
public final class OnlineBannerScreen extends OnlineBannerScreenPM {

    /**
     * Kept as the Link subtype so that handleBannerClick can read destination without a cast.
     */
    public final OnlineBanner.Link banner;

    public OnlineBannerScreen(OnlineBanner.Link banner, BundleFactory bundleFactory, AnalyticsTracker reportAnalyticsEventUseCase) {
        // Runs before super, so a null banner fails here with its parameter name.
        Intrinsics.checkNotNullParameter(banner, "banner");
        super(banner, reportAnalyticsEventUseCase, bundleFactory);
        this.banner = banner;
    }

    @Override
    public final OnlineBanner getBanner() {
        return this.banner;
    }

    @Override
    public final void handleBannerClick() {
        this.reportAnalyticsEventUseCase.report(ClaimOpenBannerEvent.instance);
        showMessage(new NavCommand.TimedNavigation(this.banner.destination, new NavOptions(13)));
    }
}
