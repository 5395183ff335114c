/*
 * Runs the splash screen's startup work when the screen is created, then picks where to navigate.
 * The token and PIN migrations, the configuration request with storing of its values, the jobs
 * request and the PIN check are chained, so each step starts only after the one before succeeds.
 * The chain's only result is whether a PIN is set. That result becomes a Locked or Suspended
 * navigation message on the main thread, and the subscription is disposed with the screen.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.splash

import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.pin.IPinCodeInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.update.IUpdateAppInteractor
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.await

import com.cyrabex.samoz.samozan.new_arch.domain.session.ISessionRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.captcha.ICaptchaInteractor
import com.cyrabex.samoz.samozan.server.model.Configuration
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor as JobsInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.splash.ISplashInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.reg.IPendingRegInteractor
import com.cyrabex.samoz.samozan.new_arch.storage.migration.IReactivePinMigrationHelper
import com.cyrabex.samoz.samozan.new_arch.storage.migration.IReactiveTokenMigrationHelper
import com.cyrabex.samoz.samozan.new_arch.domain.preferredPushTokenProviderHolder.IPreferredPushTokenProviderHolder
import com.cyrabex.samoz.samozan.new_arch.domain.config.IConfigManager
import unnamed.NavCommand

class SplashPM(
    val tokenMigration: IReactiveTokenMigrationHelper,
    val pinMigration: IReactivePinMigrationHelper,
    val appStateUseCase: IPinCodeInteractor,
    val sessionStore: IPendingRegInteractor,
    val schedulerProvider: IUpdateAppInteractor,
    val sessionRepository: ISessionRepository,
    val navigator: JobsInteractor,
    val authChecker: ISplashInteractor,
    val settings: ICaptchaInteractor,
    val tokenStore: IPreferredPushTokenProviderHolder,
    val configManager: IConfigManager,
) : ScreenPresentationModel() {

    /**
     * The jobs value from getJobs is not used: flatMap only waits for it to succeed before
     * checking the PIN.
     */
    override fun onCreate() {

        // Token migration finishes before PIN migration starts. If any step in this chain fails,
        // the error is shown in the dialog and no later step runs.
        rxCompletable {
            // await suspends until the migration Completable completes and rethrows its error, so
            // rxCompletable completes or fails with it.
            tokenMigration.tokenMigrationCompletable.await()
        }.andThen(
            rxCompletable {
                pinMigration.pinMigrationCompletable.await()
            }
        ).subscribeOn(Schedulers.computation())
            .andThen(
                authChecker.getConfiguration().flatMapCompletable(apply())
            )
            .andThen(navigator.getJobs())
            .flatMap {
                // fromCallable runs isPinSet only after the jobs Single succeeds; for example,
                // true sends Locked and false sends Suspended.
                Single.fromCallable { appStateUseCase.isPinSet() }
            }.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = errorConsumer::accept,
                onSuccess = { checkResult ->
                    sendMessage(if (checkResult) NavCommand.Locked.INSTANCE else NavCommand.Suspended.INSTANCE)
                }
            ).untilDestroy()
    }

    // Stores the values received with the configuration
    private fun apply(): (Configuration) -> Completable = { configuration ->
        rxCompletable {
            // These steps run one after another in this coroutine, so the config manager is
            // initialized before any setting is written, and a failure here fails the whole
            // startup chain.
            configManager.initialize(configuration)
            schedulerProvider.setRequireSoftUpdate(true)
            // A null useCaptcha leaves the stored captcha setting as it was; a null
            // preferredPushProvider below is handled the same way.
            configuration.useCaptcha?.let { remember ->
                settings.setIsCaptchaRequired(remember)
            }
            configuration.preferredPushProvider?.let { provider ->
                tokenStore.setPreferredProvider(provider)
            }
        }
    }
}
