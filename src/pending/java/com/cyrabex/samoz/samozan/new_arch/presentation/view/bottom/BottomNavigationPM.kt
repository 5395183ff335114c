package com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom

import com.cyrabex.samoz.samozan.domain.usecase.GetCurrentAppRateStatus
import com.cyrabex.samoz.samozan.domain.usecase.CheckIsSoftUpdateAvailable
import com.cyrabex.samoz.samozan.domain.usecase.DisableAppRateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.CheckIsHardUpdateAvailable
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.model.BottomTab

import io.reactivex.rxkotlin.subscribeBy

import unnamed.AppNavigation
import unnamed.BottomNavigationCallbacks
import unnamed.BottomNavigationMappers
import unnamed.ConfigRepository
import unnamed.DeviceRepository
import me.soldavio.rxpm.widget.DialogControl as DialogHandle
import unnamed.DialogResult
import unnamed.EmptySources
import unnamed.NavigationCallbacks
import unnamed.NotificationRepository
import unnamed.PendingTabRepository
import unnamed.PreferencesRepository
import unnamed.ProfileRepository
import unnamed.RemoteNavigationUseCase
import unnamed.SessionRepository
import unnamed.SharedConsumers
import unnamed.SharedLambdas
import unnamed.SingleToMaybe
import unnamed.SingleValueSource
import unnamed.StartupInteractor
import unnamed.TransformedObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ViewAction
import unnamed.asObservable
import me.soldavio.rxpm.widget.dialogControl as dialogHandle
import unnamed.lambdaSingleObserver
import unnamed.viewAction

/**
 * Presentation model for the bottom menu. It turns tab picks, startup state and events, a stored
 * pending tab and a pending remote navigation into navigation messages, all held by
 * compositeDisposable.
 */
class BottomNavigationPM(
    defaultSelectedTab: BottomTab,
    val syncOnCreate: Boolean,
    val pendingTabRepository: PendingTabRepository,
    val profileRepository: ProfileRepository,
    val startupInteractor: StartupInteractor,
    val deviceRepository: DeviceRepository,
    val remoteNavigationUseCase: RemoteNavigationUseCase,
    val sessionRepository: SessionRepository,
    val getCurrentAppRateStatus: GetCurrentAppRateStatus,
    val disableAppRateUseCase: DisableAppRateUseCase,
    val checkIsHardUpdateAvailable: CheckIsHardUpdateAvailable,
    val checkIsSoftUpdateAvailable: CheckIsSoftUpdateAvailable,
    val configRepository: ConfigRepository,
    val preferencesRepository: PreferencesRepository,
    val notificationRepository: NotificationRepository
) : ScreenPresentationModel() {
    val initialTab: BottomTab = defaultSelectedTab

    val hardUpdateDialog: DialogHandle<Unit, Unit> = dialogHandle()

    val softUpdateDialog: DialogHandle<Unit, Unit> = dialogHandle()
    val appRateDialog: DialogHandle<DialogResult, BottomEvent> = dialogHandle()

    // Receives the tabs picked in the bottom menu
    val selectTabAction: ViewAction<BottomTab> = viewAction(BottomNavigationCallbacks(this, 9))


    override fun onCreate() {
        // The initial tab is sent before any subscription starts, so a screen opens even if sync
        // fails or the streams never emit.
        onNewTabSelected(initialTab)

        with(compositeDisposable) {
            // Sync runs only when requested; its errors go to the given handler and are not
            // rethrown.
            if (syncOnCreate) {
                add(startupInteractor.synchronize().subscribeBy(onError = SharedLambdas(27)))
            }

            val state = startupInteractor.state()
            // The observer is added to compositeDisposable after subscribing, so disposing the
            // model also cancels the pending state request.
            val stateObserver = lambdaSingleObserver(BottomNavigationCallbacks(this@BottomNavigationPM, 1))
            state.subscribe(stateObserver)
            add(stateObserver)

            add(
                SingleToMaybe(startupInteractor.events(), SharedLambdas(24))
                    .flatMapObservable(BottomNavigationMappers(this@BottomNavigationPM, 1))
                    .subscribe()
            )

            add(
                io.reactivex.internal.operators.single.SingleMap(pendingTabRepository.get(), SharedLambdas(25))
                    .flatMap(BottomNavigationMappers(this@BottomNavigationPM, 2))
                    .subscribe(SharedConsumers(24), SharedConsumers(25))
            )

            // A pending remote navigation, if any, is turned into navigation messages
            val pendingNavigation = remoteNavigationUseCase.pendingNavigation
            // With no pending navigation the empty source emits nothing and no message is sent.
            // Results switch to the main thread before sendMessage, and errors are only printed,
            // never retried.
            add(
                (if (pendingNavigation == null) EmptySources.EMPTY else SingleValueSource(pendingNavigation))
                    .asObservable(remoteNavigationUseCase.dispatchers.default)
                    .flatMapSingle(remoteNavigationUseCase::invoke)
                    .let { TransformedObservable(it, SharedLambdas(28)) }
                    .map(BottomNavigationCallbacks(this@BottomNavigationPM, 0))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = Throwable::printStackTrace,
                        onNext = this@BottomNavigationPM::sendMessage
                    )
            )
        }
    }

    /**
     * The parent step runs first, then the app-rate status is checked; the subscription ends with
     * compositeDisposable.
     */
    override fun J() {
        super.J()
        compositeDisposable.add(
            getCurrentAppRateStatus.invoke()
                .flatMapCompletable(BottomNavigationMappers(this, 0))
                .subscribe()
        )
    }

    fun onNewTabSelected(tab: BottomTab) {
        // The when is exhaustive, so a new BottomTab case needs its own message. Invoices also
        // passes its date range and status.
        val message = when (tab) {
            is BottomTab.Invoices -> AppNavigation.OpenInvoices(tab.dateRange, tab.status, NavigationCallbacks(14), 1)
            BottomTab.Home -> AppNavigation.OpenHome(NavigationCallbacks(14), 1)
            BottomTab.Other -> AppNavigation.OpenOther(NavigationCallbacks(14), 1)
            BottomTab.Receipts -> AppNavigation.OpenReceipts(NavigationCallbacks(14), 1)
            // NewSell is the only tab built without a NavigationCallbacks argument.
            BottomTab.NewSell -> AppNavigation.OpenNewSell(0)
            BottomTab.Taxes -> AppNavigation.OpenTaxes(NavigationCallbacks(14), 1)
        }
        sendMessage(message)
    }

}
