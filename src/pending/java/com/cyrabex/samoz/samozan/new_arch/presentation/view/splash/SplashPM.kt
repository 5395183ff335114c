package com.cyrabex.samoz.samozan.new_arch.presentation.view.splash

import com.cyrabex.samoz.samozan.domain.usecase.CheckIsPinCodeSet
import com.cyrabex.samoz.samozan.domain.usecase.EnableSoftUpdateVisibilityUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel

import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.rx2.rxCompletable

import unnamed.AnalyticsTracker
import unnamed.AuthSession
import unnamed.ConfigurationResponse
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor as JobsInteractor
import unnamed.Logger6
import unnamed.PendingStateSource
import unnamed.PinMigration
import unnamed.TokenMigration
import unnamed.TokenStore

class SplashPM(
    val tokenMigration: TokenMigration,
    val pinMigration: PinMigration,
    val sessionStore: PendingStateSource,
    val navigator: JobsInteractor,
    val authChecker: Logger6,
    val settings: AuthSession,
    val tokenStore: TokenStore,
    val appStateUseCase: CheckIsPinCodeSet,
    val schedulerProvider: EnableSoftUpdateVisibilityUseCase,
    val router: AnalyticsTracker,
) : ScreenPresentationModel() {

    override fun onCreate() {

        // Token migration finishes before PIN migration starts. If any step in this chain fails,
        // the error goes to errorHandler and no later step runs.
        rxCompletable {
            tokenMigration.migrate()
        }.andThen(
            rxCompletable {
                pinMigration.migrate()
            }
        ).subscribeOn(Schedulers.computation())
            .andThen(
                authChecker.loadConfiguration().flatMapCompletable(apply())
            )
            .andThen(schedulerProvider.execute())
            .andThen(navigator.loadJobs())
            .flatMap {
                // The value from loadJobs is discarded. The next screen depends only on whether a
                // PIN code is set.
                appStateUseCase.execute()
            }.subscribeBy(
                onError = errorHandler::accept,
                onSuccess = { checkResult ->
                    router.openNextScreen(checkResult.pinCodeIsSet)
                }
            ).let { disposer.add(it) }
    }

    // Stores the values received with the configuration
    private fun apply(): (ConfigurationResponse) -> Completable = { configuration ->
        rxCompletable {
            // Null fields are skipped, so a configuration that omits them leaves the previously
            // stored values untouched.
            configuration.useCaptcha?.let { remember ->
                settings.setRemembered(remember)
            }
            configuration.preferredPushProvider?.let { provider ->
                tokenStore.save(provider)
            }
        }
    }
}
