package com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import unnamed.ConsumerLambda
import unnamed.JobEntry
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor as JobsInteractor
import unnamed.JobsRouter
import unnamed.ResultControl
import unnamed.SelectedJobsCount
import unnamed.SourceLambda
import me.soldavio.rxpm.action
import unnamed.consumerObserver
import unnamed.createResultControl
import unnamed.createScreenControl
import me.soldavio.rxpm.state

/**
 * Only the size of selectedJobsDefault is read here; three ids seed maxSelectionAllowed as
 * SelectedJobsCount(0, 3).
 */
class JobsPM(
    val router: JobsRouter,
    val interactor: JobsInteractor,
    val appStateUseCase: GetAppStateUseCase,
    val selectedJobsDefault: LongArray
) : ScreenPresentationModel() {

    val resultControl: ResultControl<Unit, Unit> = createResultControl()
    val screenControl = createScreenControl()

    // -------------------------
    // States
    // -------------------------

    val maxSelectionAllowed = state(
        SelectedJobsCount(0, selectedJobsDefault.count())
    )

    val selectedTabIndex = state(0)
    val emptyState = state(false)
    val state = state<List<JobEntry>>(emptyList())

    /**
     * Starts from the use case's current value instead of waiting for the source to emit.
     */
    val appState = state(
        appStateUseCase.appState.currentValue(),
        stateSource = SourceLambda(25, this)
    )

    // -------------------------
    // Actions
    // -------------------------

    override val backAction = action(ActionChain(this, 0))
    val confirmAction = action(ActionFlow(this, 0))
    val helpAction = action(ActionChain(this, 1))
    val selectTab = action(ActionFlow(this, 1))
    val emptyVisibility = action(ActionChain(this, 2))
    val updateSelections = action(ActionFlow(this, 2))

    // -------------------------
    // Lifecycle
    // -------------------------

    override fun onResume() {
        // Runs on every resume, so each resume adds another subscription; adding the observer to
        // disposables lets it be released with the others.
        val jobs = interactor.getJobs()
        val observer = consumerObserver(ConsumerLambda(25, this))
        jobs.subscribe(observer)
        disposables.add(observer)
    }
}
