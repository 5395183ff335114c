package com.cyrabex.samoz.samozan.new_arch.presentation.view.profile

import com.cyrabex.samoz.samozan.domain.model.PermissionResult
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.OpenNotificationsSettings
import com.cyrabex.samoz.samozan.domain.usecase.UpdateAvatar
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel

import io.reactivex.internal.operators.mixed.ObservableSwitchMapSingle

import me.soldavio.rxpm.PresentationModel

import unnamed.AmountRangeSpec
import unnamed.AnalyzeFaceSession
import unnamed.DataStoreSource
import io.reactivex.internal.functions.Functions
import com.cyrabex.samoz.samozan.server.model.JobItem as JobInfo
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor as JobsInteractor
import unnamed.Logger6
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.ICheckInteractor as OperationRepository2
import me.soldavio.rxpm.state
import unnamed.PublishSubject2
import unnamed.ResourceProvider2
import unnamed.TaxPayerResponse
import unnamed.ValueHolder
import me.soldavio.rxpm.action
import me.soldavio.rxpm.command

/**
 * Reload requests from commands, app state changes, interactor events and resume all funnel into
 * clickSubject, which drives one shared load pipeline.
 */
class ProfilePM(
    val userRepository: DataStoreSource,
    val eventSource: JobsInteractor,
    val profileInteractor: OperationRepository2,
    val navigator: ResourceProvider2,
    val jobsProvider: Logger6,
    val resourceProvider: AnalyzeFaceSession,
    val checkPermissionUseCase: OpenNotificationsSettings,
    val appStateUseCase: GetAppStateUseCase,
    val settingsUseCase: UpdateAvatar,
    ) : ScreenPresentationModel() {

    /**
     * Names of the jobs from the latest successful load only.
     */
    val operations = ArrayList<Any>()
    val clickSubject = PublishSubject2<Unit>()

    // Interactor events are forwarded into the subject that drives profile reloads.
    init {
        // clickSubject must be declared above this block, because Kotlin runs property
        // initializers and init blocks in source order.
        eventSource.events().subscribe(clickSubject)
    }

    val titleSubject = state<String>()
    val logoutAction = state<Unit>()
    val emailSubject = state<ValueHolder<String>>()
    val phoneSubject = state<ValueHolder<String>>()
    val innSubject = state<ValueHolder<String>>()
    val regionSubject = state<ValueHolder<String>>()
    val nameSubject = state<String>()
    val jobsSubject = state<ValueHolder<String>>()
    val passportSubject = state<ValueHolder<String>>()
    val userActiveSubject = state<ValueHolder<Boolean>>()
    val isVisibleSubject = state<Boolean>()
    val activeSubject = state<ValueHolder<Boolean>>()
    val router = command()
    /**
     * Only an online state asks the repository to refresh; offline states leave it untouched.
     */
    val stateSubject = state(appStateUseCase.repository.currentState()) { state ->
        Unit.takeIf {
            state.isOnline
        }?.let {
            userRepository.getTaxPayer()
        }

    }

    val clickEmail = action { it: AmountRangeSpec -> ClickEmailShowMessage(this@ProfilePM)(it) }

    val clickInn = action { it: AmountRangeSpec -> ClickInnShowMessage(this@ProfilePM)(it) }

    val clickPhone = action { it: AmountRangeSpec -> ClickPhoneShowMessage(this@ProfilePM)(it) }

    val clickRegion = action { it: AmountRangeSpec -> ClickRegionShowMessage(this@ProfilePM)(it) }

    val clickPassportDetail = action { it: AmountRangeSpec -> ClickPassportDetailShowMessage(this@ProfilePM)(it) }

    val clickJobs = action { it: AmountRangeSpec -> ClickJobsShowMessage(this@ProfilePM)(it) }

    val clickUnregister = action { it: AmountRangeSpec -> ClickUnregisterShowMessage(this@ProfilePM)(it) }

    /**
     * Retry, reload and refresh are interchangeable; each emits the same reload trigger.
     */
    val retryCommand = action { _: Unit -> clickSubject.onNext(Unit) }

    val reloadCommand = action { _: Unit -> clickSubject.onNext(Unit) }

    val signOutCommand = action { _: Unit -> PresentationModel.A(logoutAction, Unit) }

    val refreshCommand = action { _: Unit -> clickSubject.onNext(Unit) }

    /**
     * Only a granted permission reloads; every other result is ignored.
     */
    val fetchCommand = action { result: PermissionResult ->
        when (result) {
            PermissionResult.GRANTED -> clickSubject.onNext(Unit)
            else -> Unit
        }
    }

    /**
     * One load result; applying it reads only name, isVisible and jobs.
     */
    data class StateHolder(
        val taxPayer: TaxPayerResponse,
        val name: String,
        val jobs: List<JobInfo>,
        val isUserActive: Boolean,
        val isVisible: Boolean
    )

    /**
     * Both pipelines live until destroy. Equal consecutive app states are collapsed so they don't
     * trigger a second reload.
     */
    override fun onCreate() {
        // Reload the profile whenever the app state changes.
        destroyDisposables.add(
            stateSubject.a().distinctUntilChanged()
                .doOnNext({ clickSubject.onNext(Unit) })
                .subscribe()
        )

        PresentationModel.A(logoutAction, Unit)

        destroyDisposables.add(
            ObservableSwitchMapSingle<Unit, StateHolder>(clickSubject) {
                profileInteractor.loadState(ProfileStateFactory)
            }
                .subscribe({ holder: StateHolder ->
                    PresentationModel.A(nameSubject, holder.name)
                    PresentationModel.A(isVisibleSubject, holder.isVisible)
                    // Clear first so the list is replaced, not appended. Jobs named A and B leave
                    // exactly [A, B].
                    operations.clear()
                    operations.addAll(holder.jobs.map(JobNameGetter))
                }, errorHandler, Functions.EMPTY_ACTION)
        )
    }

    override fun onResume() {
        super.onResume()

        // Each value from the jobs load triggers a profile reload.
        pauseDisposables.add(
            jobsProvider.load().subscribe({ clickSubject.onNext(Unit) }, Functions.ERROR_CONSUMER)
        )
    }

}
