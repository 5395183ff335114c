/*
 * Presentation model for a profile screen: it loads the taxpayer record, the job catalogue and the
 * canceled-visibility flag together and renders them into rxpm states, enabling cards only while
 * the app state is Online. Every reload goes through clickSubject, which onCreate feeds from
 * app-state changes, update events, region changes and one initial push. Because the loader uses
 * switchMapSingle, a newer trigger drops a load still in flight. Click actions are throttled and
 * send messages built from the last rendered taxPayer and operations. The settings actions report
 * errors to errorConsumer, turn them into Unit, then trigger a reload.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.profile

import android.Manifest
import android.os.Build
import com.cyrabex.samoz.samozan.new_arch.data.PermissionResult
import com.cyrabex.samoz.samozan.domain.usecase.ChangeRegionOfActivity
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.OpenNotificationsSettings
import com.cyrabex.samoz.samozan.domain.usecase.SaveAvatarUseCase as UpdateAvatar
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.extensions.toFormattedPhoneString
import unnamed.NavCommand
import unnamed.AuthState
import com.gnivts.selfemployed.R
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit

import me.soldavio.rxpm.PresentationModel

import com.cyrabex.samoz.samozan.utils.permission.IPermissionHelper
import unnamed.ConnectionState
import unnamed.DataStoreSource
import io.reactivex.internal.functions.Functions
import com.cyrabex.samoz.samozan.server.model.JobItem as JobInfo
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor as JobsInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.configuration.IConfigurationInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.ICheckInteractor as OperationRepository2
import me.soldavio.rxpm.state
import unnamed.ResourceProvider2
import unnamed.TaxPayerResponse
import me.soldavio.rxpm.action
import me.soldavio.rxpm.command

/**
 * In this class navigator only supplies strings, resourceProvider only requests permissions and
 * settingsUseCase only saves avatars; eventSource serves jobs, email saving and update events.
 */
class ProfilePM(
    val userRepository: DataStoreSource,
    val eventSource: JobsInteractor,
    val profileInteractor: OperationRepository2,
    val navigator: ResourceProvider2,
    val jobsProvider: IConfigurationInteractor,
    val resourceProvider: IPermissionHelper,
    val checkPermissionUseCase: OpenNotificationsSettings,
    val appStateUseCase: GetAppStateUseCase,
    val settingsUseCase: UpdateAvatar,
    val regionChanges: ChangeRegionOfActivity,
    ) : ScreenPresentationModel() {

    /**
     * Ids of the taxpayer's jobs from the latest successful load only.
     */
    val operations = ArrayList<Long>()
    /**
     * A relay has no terminal events, so the load chain in onCreate survives any number of
     * triggers and never completes from here.
     */
    val clickSubject = PublishRelay.create<Unit>()

    /**
     * Set only from appStateUseCase in onCreate; until its first value online reads false and
     * render disables every card.
     */
    val appState = state<ConnectionState>()
    val userName = state<String>()
    val userIcon = state<Unit>()
    val passNumber = state<CardState<String>>()
    val inn = state<CardState<String>>()
    val region = state<CardState<String>>()
    val works = state<CardState<String>>()
    val snils = state<String>()
    val email = state<CardState<String>>()
    val phone = state<CardState<String>>()
    val displayCanceledOperations = state<CardState<Boolean>>()
    val postNotification = state<CardState<Boolean>>()
    val isUnregisterEnabled = state<Boolean>()
    val updateAvatar = command<Unit>()
    val openAppSettings = command<Unit>()

    /**
     * Recomputed on every read from the current appState value, with no caching.
     */
    private val online get() = appState.valueOrNull is ConnectionState.Online
    /**
     * Null until the first render, so clickInn then sends an empty string and clickEmail sends
     * null.
     */
    private var taxPayer: TaxPayerResponse? = null

    /**
     * throttleFirst passes a click and drops the rest for 300 ms; clicks at 0, 100 and 350 ms emit
     * at 0 and 350.
     */
    val changePhoto = action<Unit> { throttleFirst(300L, TimeUnit.MILLISECONDS).doOnNext { updateAvatar.accept(Unit) } }

    /**
     * A new path cancels an unfinished save; a failed save is reported and mapped to Unit, so
     * userIcon is still re-pushed and the action stays alive.
     */
    val saveAvatar = action<String> {
        switchMapSingle { path -> settingsUseCase.saveAvatar(path).andThen(Single.just(Unit)).doOnError(errorConsumer).onErrorReturnItem(Unit) }
            .doOnNext { PresentationModel.A(userIcon, Unit) }
    }

    /**
     * This and the click actions below share one pattern: a 300 ms throttle, then a single
     * sendMessage with no state change here.
     */
    val clickPassportDetail = action<Unit> { throttleFirst(300L, TimeUnit.MILLISECONDS).doOnNext { sendMessage(NavCommand.Exit.INSTANCE) } }

    val clickInn = action<Unit> { throttleFirst(300L, TimeUnit.MILLISECONDS).doOnNext { sendMessage(NavCommand.TextEntered(taxPayer?.inn.orEmpty())) } }

    val clickRegion = action<Unit> { throttleFirst(300L, TimeUnit.MILLISECONDS).doOnNext { sendMessage(NavCommand.Activated.INSTANCE) } }

    /**
     * Sends a copy, so a later render clearing operations cannot alter the list already handed
     * out.
     */
    val clickJobs = action<Unit> { throttleFirst(300L, TimeUnit.MILLISECONDS).doOnNext { sendMessage(NavCommand.UserJobsSelected(ArrayList(operations))) } }

    val clickEmail = action<Unit> { throttleFirst(300L, TimeUnit.MILLISECONDS).doOnNext { sendMessage(NavCommand.MessageShown(taxPayer?.email)) } }

    val clickPhone = action<Unit> { throttleFirst(300L, TimeUnit.MILLISECONDS).doOnNext { sendMessage(AuthState.Empty.INSTANCE) } }

    val clickUnregister = action<Unit> { throttleFirst(300L, TimeUnit.MILLISECONDS).doOnNext { sendMessage(NavCommand.Verified.INSTANCE) } }

    /**
     * The checkbox shows the stored choice; a click stores the opposite and reloads.
     */
    val clickShowCanceled = action<Unit> {
        // Before the first render the checkbox value is null, counted as false, so the first click
        // stores true.
        throttleFirst(300L, TimeUnit.MILLISECONDS)
            .switchMapSingle { profileInteractor.toggleCanceledVisibility(!(displayCanceledOperations.valueOrNull?.value ?: false)).doOnError(errorConsumer).onErrorReturnItem(Unit) }
            .doOnNext { clickSubject.accept(Unit) }
    }

    /**
     * Turning the switch on asks for the notification permission; turning it off leads to the
     * system's notification settings.
     */
    val clickPostNotification = action<Unit> {
        // Whichever branch runs, errors are reported and turned into Unit, and clickSubject then
        // reloads the profile even after a failure.
        throttleFirst(300L, TimeUnit.MILLISECONDS)
            .switchMapSingle {
                // A missing value counts as off, which takes the permission-request branch.
                val enabled = postNotification.valueOrNull?.value ?: false
                (if (enabled) {
                    // The message is shown before the Completable from checkPermissionUseCase
                    // runs.
                    showError(navigator.getString(R.string.disable_notifications_message))
                    checkPermissionUseCase.execute()
                } else resourceProvider.requestPermission(Manifest.permission.POST_NOTIFICATIONS)
                    .flatMapCompletable { result ->
                        if (result == PermissionResult.DENY_FOREVER) {
                            // Only DENY_FOREVER leads to the message and checkPermissionUseCase;
                            // any other permission result completes with nothing more done.
                            showError(navigator.getString(R.string.enable_notifications_message))
                            checkPermissionUseCase.execute()
                        } else Completable.complete()
                    }).toSingleDefault(Unit).doOnError(errorConsumer).onErrorReturnItem(Unit)
            }
            .doOnNext { clickSubject.accept(Unit) }
    }

    /**
     * A save that fails still yields Unit, so the reload below runs after both success and
     * failure.
     */
    val onNewEmail = action<String> {
        switchMapSingle {
            eventSource.saveEmail(it).doOnError { e ->
                // A malformed address gets its own message; every other error the generic one.
                if (e is IllegalArgumentException) showError(navigator.getString(R.string.wrong_email_address_format_text))
                else errorConsumer.accept(e)
            }.onErrorReturnItem(Unit)
        }
            .doOnNext { clickSubject.accept(Unit) }
    }

    override fun onCreate() {
        super.onCreate()
        // Reload the profile whenever the app state changes.
        disposables += appStateUseCase.observeState(true).distinctUntilChanged()
            .subscribe({ PresentationModel.A(appState, it); clickSubject.accept(Unit) }, errorConsumer)

        // Errors here and on the region stream go to RxJava's global error handler rather than
        // errorConsumer.
        disposables += eventSource.getUpdateEvent().subscribe({ clickSubject.accept(Unit) }, Functions.ERROR_CONSUMER)
        // A region saved elsewhere (RegionSaved) reloads the profile too, as the region screen reloads.
        disposables += regionChanges.regionStream.subscribe({ clickSubject.accept(Unit) }, Functions.ERROR_CONSUMER)

        // The loader; Single.zip emits only when all three sources succeed and fails as soon as
        // any one fails.
        disposables += clickSubject
            .switchMapSingle {
                // On failure the error is reported and the inner Single never emits, so the
                // previous states stay until the next trigger replaces it.
                Single.zip(userRepository.getTaxPayer(), eventSource.getJobs(), profileInteractor.isCanceledVisible(),
                    Function3 { taxPayer: TaxPayerResponse, jobs: List<JobInfo>, canceled: Boolean -> Triple(taxPayer, jobs, canceled) })
                    .doOnError(errorConsumer).onErrorResumeNext(Single.never())
            }
            .subscribe({ (taxPayer, jobs, canceled) -> render(taxPayer, jobs, canceled) }, errorConsumer)
        // The relay replays nothing, so this first trigger must come after the subscription above
        // or the initial load is lost.
        clickSubject.accept(Unit)
    }

    /**
     * Updates taxPayer and operations before any state, so a click reacting to the new states
     * already sees the new data.
     */
    private fun render(taxPayer: TaxPayerResponse, jobs: List<JobInfo>, canceled: Boolean) {
        this.taxPayer = taxPayer
        // Clear first so the list is replaced, not appended.
        operations.clear()
        operations.addAll(taxPayer.jobIds)
        // Read once so every card in this pass agrees, even if appState changes mid-render.
        val online = online
        PresentationModel.A(userName, taxPayer.displayName.orEmpty())
        PresentationModel.A(userIcon, Unit)
        // Series "1234" with a null number gives "1234 ", trimmed to "1234"; both null give an
        // empty string.
        PresentationModel.A(passNumber, CardState("${taxPayer.passportSeries.orEmpty()} ${taxPayer.passportNumber.orEmpty()}".trim(), isEnabled = online))
        PresentationModel.A(inn, CardState(taxPayer.inn.orEmpty(), isEnabled = online))
        PresentationModel.A(region, CardState(taxPayer.oktmo?.name.orEmpty(), isEnabled = online))
        // Keeps catalogue order and skips ids missing from the catalogue: ids [2] over jobs 1 "A"
        // and 2 "B" yield "B".
        val jobNames = jobs.filter { it.id in taxPayer.jobIds }.joinToString(", ", transform = JobNameGetter)
        // The second argument is true only when no job names resulted and the app is online.
        PresentationModel.A(works, CardState(jobNames, jobNames.isEmpty() && online, online))
        // A null or empty value shows as "-".
        PresentationModel.A(snils, taxPayer.snils.takeUnless { it.isNullOrEmpty() } ?: "-")
        val mail = taxPayer.email.orEmpty()
        PresentationModel.A(email, CardState(mail, mail.isEmpty() && online, online))
        val phoneNumber = taxPayer.phone.orEmpty()
        // Only a non-empty number is formatted; unlike email and works, the second argument is
        // true when a value exists.
        PresentationModel.A(phone, CardState(if (phoneNumber.isEmpty()) "" else phoneNumber.toFormattedPhoneString(), phoneNumber.isNotEmpty() && online, online))
        PresentationModel.A(displayCanceledOperations, CardState(canceled, isEnabled = online))
        PresentationModel.A(isUnregisterEnabled, online)
    }

    override fun onResume() {
        // Each resume adds a further subscription to disposables; the second CardState argument is
        // true only on API 33+, where POST_NOTIFICATIONS is a runtime permission.
        super.onResume()

        // The notification switch follows the system setting each time the screen comes back.
        disposables += jobsProvider.isPostNotificationEnabled()
            .subscribe({ PresentationModel.A(postNotification, CardState(it, Build.VERSION.SDK_INT >= 33)) }, Functions.ERROR_CONSUMER)
    }

}
