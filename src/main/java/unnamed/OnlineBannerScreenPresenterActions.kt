package unnamed

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.internal.operators.mixed.CompletableAndThenObservable
import io.reactivex.Observable as Observables
import unnamed.RedesignFeature as BannerSettings

/**
 * The redesign offer's taps (OnlineBannerScreenPresenter's closeAction): each shows the offer's
 * bottom sheet, and its button's result reads the redesign's configuration entry and switches it.
 */
internal fun switchDesignOnResult(presenter: OnlineBannerScreenPresenter, taps: Observable<Unit>): Observable<Unit> =
    taps.switchMapMaybe { presenter.bannerClickRelay.showForResult(TitleSubtitle(presenter.banner.informerHeader, requireNotNull(presenter.banner.informerText))) }
        .switchMapSingle { @Suppress("UNCHECKED_CAST") (presenter.bannerUseCase.execute(BannerSettings::class.java) as Single<BannerSettings>) }
        .switchMap { switchDesign(presenter, it) }

/**
 * Saves the user's choice of the redesign switched, then restarts the app, which opens in the
 * design chosen (ActionLambda's case 15, moved here).
 */
private fun switchDesign(first: Any?, second: Any?): Observable<Unit> = run {
                val presenter = first as OnlineBannerScreenPresenter
                val settings = second as BannerSettings
                val saveSettings = presenter.balanceUseCase
                // The saved settings flip enabled and keep viewed. For example, (true, false) is
                // saved as (false, false). Sync starts only after the save completes, and a failed
                // save skips sync and ends the stream with that error.
                val enabled = !settings.common
                val viewed = settings.management
                val completable = saveSettings.saveRemoteConfiguration(BannerSettings(enabled, viewed))
                    .andThen(presenter.settingsUseCase.restartApplication())
                val just = Observables.just(Unit)
                // The stream emits a single Unit, and only after both save and sync complete.
                CompletableAndThenObservable(completable, just)
}
