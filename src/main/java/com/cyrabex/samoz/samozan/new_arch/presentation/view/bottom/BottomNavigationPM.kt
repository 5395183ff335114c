/*
 * Drives a bottom-tab screen by turning tab picks, pending remote navigation and startup checks
 * into messages and dialogs for the view. onCreate sends the first tab's message and starts the
 * startup streams: an optional sync, the configuration load that leads to the update dialogs, a
 * notification permission request and the pending remote navigation. onResume checks the app-rate
 * status each time the screen resumes. Every subscription goes into disposables, so all of it ends
 * with the model, and dialog results reach the UI on the main thread.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom

import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.rate.IRateAppInteractor as GetCurrentAppRateStatus
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.update.IUpdateAppInteractor as CheckIsSoftUpdateAvailable
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.rate.IRateAppInteractor as DisableAppRateUseCase
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.update.IUpdateAppInteractor as CheckIsHardUpdateAvailable
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.model.BottomTab

import io.reactivex.rxkotlin.subscribeBy

import unnamed.NavCommand
import com.cyrabex.samoz.samozan.new_arch.data.RateStatus
import com.cyrabex.samoz.samozan.server.model.Configuration
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.update.IUpdateAppInteractor as ConfigRepository
import com.cyrabex.samoz.samozan.utils.permission.IPermissionHelper as DeviceRepository
import me.soldavio.rxpm.widget.DialogControl as DialogHandle
import unnamed.DialogResult
import kotlinx.coroutines.flow.emptyFlow
import unnamed.NavOptions
import unnamed.Mapper2 as NotificationRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor as PendingTabRepository
import unnamed.AnalyticsTracker as PreferencesRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.payment.IPaymentsInteractor as ProfileRepository
import unnamed.ScopedRepositoryHandle as RemoteNavigationUseCase
import unnamed.ViewModelHost as SessionRepository
import io.reactivex.Completable
import io.reactivex.Maybe
import kotlinx.coroutines.flow.flowOf
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.configuration.IConfigurationInteractor as StartupInteractor
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import me.soldavio.rxpm.Action
import kotlinx.coroutines.rx2.asObservable
import me.soldavio.rxpm.widget.dialogControl as dialogHandle
import io.reactivex.Single
import me.soldavio.rxpm.action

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
    /**
     * Kept so onCreate can send this tab's message before the view picks any tab.
     */
    val initialTab: BottomTab = defaultSelectedTab

    /**
     * Both update dialogs take and return Unit; a returned result means the update button was
     * chosen.
     */
    val hardUpdateDialog: DialogHandle<Unit, Unit> = dialogHandle()

    val softUpdateDialog: DialogHandle<Unit, Unit> = dialogHandle()
    /**
     * Takes the DialogResult that sets how the rate dialog looks and returns the BottomEvent the
     * user picked.
     */
    val appRateDialog: DialogHandle<DialogResult, BottomEvent> = dialogHandle()

    // Receives the tabs picked in the bottom menu
    val selectTabAction: Action<BottomTab> = action { doOnNext(::onNewTabSelected) }


    /**
     * The first tab's message goes out first, and each stream after it is added to disposables so
     * it is dropped with the model.
     */
    override fun onCreate() {
        onNewTabSelected(initialTab)

        with(disposables) {
            if (syncOnCreate) {
                // Errors from this sync are swallowed, so a failed sync never stops the screen
                // from starting.
                add(startupInteractor.getAcquirersConfigInfo().subscribeBy(onError = {}))
            }

            val state = startupInteractor.loadConfiguration()
            val stateObserver = ConsumerSingleObserver<Configuration>(this@BottomNavigationPM::onConfigurationLoaded, Throwable::printStackTrace)
            // The ConsumerSingleObserver is both subscriber and Disposable, which is why the same
            // object is added to disposables; load errors are only printed.
            state.subscribe(stateObserver)
            add(stateObserver)

            // The permission is requested only when the check yields false; a true result is
            // filtered out and nothing is asked.
            add(
                startupInteractor.isPostNotificationEnabled().filter { !it }
                    .flatMapObservable { deviceRepository.requestPermission(android.Manifest.permission.POST_NOTIFICATIONS) }
                    .subscribeBy(onError = Throwable::printStackTrace)
            )

            // (The profile-status statement that stood here waits in BottomNavigationPMWaiting.kt.)

            // A pending remote navigation, if any, is turned into navigation messages
            val pendingNavigation = remoteNavigationUseCase.pendingKey
            // Emits the pending key once, or nothing when it is null. After the lookup, only a
            // result still equal to the pending key passes, and the key is cleared as it is
            // mapped, so a second pass finds null and that navigation is delivered once.
            add(
                (if (pendingNavigation == null) emptyFlow() else flowOf(pendingNavigation))
                    .asObservable(remoteNavigationUseCase.dispatchers.default)
                    .flatMapSingle(remoteNavigationUseCase::findBySession)
                    .filter { it == remoteNavigationUseCase.pendingKey }
                    .map { remoteNavigationUseCase.pendingKey = null; notificationRepository.create(it) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = Throwable::printStackTrace,
                        onNext = this@BottomNavigationPM::sendMessage
                    )
            )
        }
    }

    /**
     * Runs on every resume, so the rate status is read again each time and the dialog can appear
     * on any return to the screen.
     */
    override fun onResume() {
        super.onResume()
        disposables.add(
            getCurrentAppRateStatus.getCurrentRateStatus().observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(::showAppRateDialog)
                .subscribeBy(onError = Throwable::printStackTrace)
        )
    }

    /**
     * Each tab becomes one navigation command; Invoices carries its date range and status into the
     * command, NewSell sends BackToActivity(0), and the other four share NavOptions(14) and 1.
     */
    fun onNewTabSelected(tab: BottomTab) {
        val message = when (tab) {
            is BottomTab.Invoices -> NavCommand.InvoiceFilterApplied(tab.dateRange, tab.status, NavOptions(14), 1)
            BottomTab.Home.INSTANCE -> NavCommand.ToggleWithOptions(NavOptions(14), 1)
            BottomTab.Other.INSTANCE -> NavCommand.HomeNavigation(NavOptions(14), 1)
            BottomTab.Receipts.INSTANCE -> NavCommand.OptionalNavigation(NavOptions(14), 1)
            BottomTab.NewSell.INSTANCE -> NavCommand.BackToActivity(0)
            BottomTab.Taxes.INSTANCE -> NavCommand.SupportNavigation(NavOptions(14), 1)
            // BottomTab is a Java interface, so the compiler can't see that the cases above are all of it.
            else -> return
        }
        sendMessage(message)
    }

    /**
     * A hard update (the configuration's hardUpdateAndroid is newer than this build) asks for the
     * update with no way past it; otherwise a soft update is offered once. Either dialog's update
     * button opens the app's store page.
     */
    private fun onConfigurationLoaded(configuration: Configuration) {
        // The soft check runs only when the hard check yields false, so at most one dialog shows.
        // Checks run on the io scheduler and dialogs on the main thread; the store opens only when
        // a dialog returns a result, not for an empty Maybe.
        checkIsHardUpdateAvailable.isHardUpdateAvailable(configuration)
            .flatMapMaybe { hard ->
                if (hard) hardUpdateDialog.showForResult(Unit)
                else checkIsSoftUpdateAvailable.isSoftUpdateAvailable(configuration)
                    .flatMapMaybe { soft -> if (soft) softUpdateDialog.showForResult(Unit) else Maybe.empty() }
            }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = Throwable::printStackTrace, onSuccess = { checkIsHardUpdateAvailable.openPlayStore() })
            .let(disposables::add)
    }

    /**
     * The app-rate dialog for the status (none shows nothing): "rate" opens the store page, and
     * like the polite decline of a repeated ask, stops further asks; "later" only closes it.
     */
    private fun showAppRateDialog(status: RateStatus): Completable = when (status) {
        // For None the Completable finishes at once, so onResume shows nothing.
        RateStatus.None -> Completable.complete()
        else -> appRateDialog
            .showForResult(if (status == RateStatus.Suspended) DialogResult.Declined.INSTANCE else DialogResult.Confirmed.INSTANCE)
            .flatMapCompletable { event ->
                Completable.fromAction {
                    // The store opens only for Select, but disable runs for any event the dialog
                    // returns, so every answer ends further asks.
                    if (event is BottomEvent.Select) getCurrentAppRateStatus.openPlayStore()
                    disableAppRateUseCase.disable()
                }
            }
    }
}
