/*
 * Presentation model for a banner screen. It passes the banner to its base class and keeps the
 * configuration-reading, configuration-saving and restart use cases in public fields. Its single
 * closeAction, built with rxpm's action helper, sends the action's stream of values to
 * OnlineBannerScreenPresenterActionsKt.switchDesignOnResult together with this presenter.
 * onBannerClicked pushes a Unit into that action, so each click reaches the same handler.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.OnlineBannerScreenPM;
import kotlin.jvm.internal.Intrinsics;
import me.soldavio.rxpm.ActionKt;
import kotlin.Unit;
import me.soldavio.rxpm.Action;

public final class OnlineBannerScreenPresenter extends OnlineBannerScreenPM {
    public final com.cyrabex.samoz.samozan.domain.usecase.GetRemoteConfiguration bannerUseCase;
    public final com.cyrabex.samoz.samozan.domain.usecase.SaveRemoteConfigurationUseCase balanceUseCase;
    public final Action<Unit> closeAction;
    public final com.cyrabex.samoz.samozan.domain.usecase.RestartApplicationUseCase settingsUseCase;

    public OnlineBannerScreenPresenter(OnlineBanner banner, com.cyrabex.samoz.samozan.domain.usecase.GetRemoteConfiguration getRemoteConfiguration, com.cyrabex.samoz.samozan.domain.usecase.SaveRemoteConfigurationUseCase saveRemoteConfigurationUseCase, com.cyrabex.samoz.samozan.domain.usecase.RestartApplicationUseCase restartApplicationUseCase) {
        super(banner);
        // This check runs after super(banner), so the base constructor has already received the
        // banner before null is rejected here.
        Intrinsics.checkNotNullParameter(banner, "banner");
        this.bannerUseCase = getRemoteConfiguration;
        this.balanceUseCase = saveRemoteConfigurationUseCase;
        this.settingsUseCase = restartApplicationUseCase;
        // The lambda gets this presenter and the action's observable, so the handler can reach the
        // use-case fields assigned just above.
        this.closeAction = ActionKt.action(this, taps -> OnlineBannerScreenPresenterActionsKt.switchDesignOnResult(this, taps));
    }

    public final Action<Unit> getCloseAction() {
        return this.closeAction;
    }

    /**
     * A tap shows the offer's bottom sheet, through closeAction.
     */
    @Override
    public final void onBannerClicked() {
        this.closeAction.accept(Unit.INSTANCE);
    }
}
