package unnamed;

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.OnlineBannerScreenPM;
import kotlin.jvm.internal.Intrinsics;
import me.soldavio.rxpm.ActionKt;

/**
 * Banner screen model that also holds the remote-configuration and restart use cases.
 */
public final class OnlineBannerScreenPresenter extends OnlineBannerScreenPM {
    public final com.cyrabex.samoz.samozan.domain.usecase.GetRemoteConfiguration bannerUseCase;
    public final com.cyrabex.samoz.samozan.domain.usecase.SaveRemoteConfigurationUseCase balanceUseCase;
    public final ValueHolder4 closeAction;
    public final com.cyrabex.samoz.samozan.domain.usecase.RestartApplicationUseCase settingsUseCase;

    public OnlineBannerScreenPresenter(OnlineBanner.g banner, AnalyticsTracker analyticsTracker, BannerRouter bannerRouter, com.cyrabex.samoz.samozan.domain.usecase.GetRemoteConfiguration getRemoteConfiguration, com.cyrabex.samoz.samozan.domain.usecase.SaveRemoteConfigurationUseCase saveRemoteConfigurationUseCase, com.cyrabex.samoz.samozan.domain.usecase.RestartApplicationUseCase restartApplicationUseCase) {
        // banner is checked for null before it reaches the superclass constructor.
        Intrinsics.checkNotNullParameter(banner, "banner");
        super(banner, analyticsTracker, bannerRouter);
        this.bannerUseCase = getRemoteConfiguration;
        this.balanceUseCase = saveRemoteConfigurationUseCase;
        this.settingsUseCase = restartApplicationUseCase;
        // The close action is built once, after the use cases are stored. getCloseAction always
        // returns this same instance.
        this.closeAction = ActionKt.action(this, new PresenterActionLambda(this, analyticsTracker, banner, 2));
    }

    @Override
    public final ValueHolder4 getCloseAction() {
        return this.closeAction;
    }
}
