/*
 * Presentation model for choosing jobs. onResume loads the job list through the interactor, groups
 * it under parent jobs, and publishes the groups and an empty flag as states. The view passes
 * edited groups to updateSelections, which stores the counts of changed and chosen items in
 * maxSelectionAllowed. Back and help both read that count: back asks through resultControl unless
 * selectedNow is zero, and help saves the chosen ids while online. Both then fire screenControl,
 * while confirmAction only sends a tip message.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.server.model.JobItem as JobInfo
import com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs.adapter.JobItemGroup as JobEntry
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor as JobsInteractor
import unnamed.ResourceProvider2 as JobsRouter
import me.soldavio.rxpm.widget.DialogControl as ResultControl
import unnamed.SelectedJobsCount
import com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs.adapter.JobItem
import me.soldavio.rxpm.action
import io.reactivex.internal.observers.ConsumerSingleObserver
import me.soldavio.rxpm.widget.dialogControl as createResultControl
import me.soldavio.rxpm.command
import me.soldavio.rxpm.state
import com.gnivts.selfemployed.R
import io.reactivex.Maybe
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import unnamed.ConnectionState
import unnamed.NavCommand

class JobsPM(
    val router: JobsRouter,
    val interactor: JobsInteractor,
    val appStateUseCase: GetAppStateUseCase,
    val selectedJobsDefault: LongArray
) : ScreenPresentationModel() {

    /**
     * Used by backAction for the rollback question; only a result from this dialog lets the close
     * go ahead.
     */
    val resultControl: ResultControl<Unit, Unit> = createResultControl()
    /**
     * Fired once back or a successful save completes, so the view can act on it.
     */
    val screenControl = command<Unit>()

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
     * Starts from the stored settings and then follows observeState(false); helpAction saves only
     * while this holds ConnectionState.Online.
     */
    val appState = state(
        appStateUseCase.repository.getSettings(),
        stateSource = { appStateUseCase.observeState(false) }
    )

    // -------------------------
    // Actions
    // -------------------------

    // Leaving with changed choices asks first (the rollback dialog); then the screen closes.
    override val backAction = action<Unit> {
        // throttleFirst keeps the first tap and drops the others within 300 ms, so one burst of
        // taps opens at most one dialog.
        throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map { maxSelectionAllowed.value }
            .flatMapMaybe { count -> if (count.selectedNow == 0) Maybe.just(Unit) else resultControl.showForResult(Unit) }
            .doOnNext(screenControl::accept)
    }
    val confirmAction = action<Unit> {
        // The tip carries the title and hint strings with null as its third value, and is sent as
        // a message rather than a navigation.
        throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map { NavCommand.TipShown(router.getString(R.string.jobs_title), router.getString(R.string.jobs_hint), null) }
            .doOnNext(::sendMessage)
    }
    // Saves the chosen jobs, when any choice changed and the app is online; then the screen closes.
    val helpAction = action<Unit> {
        // A save error goes to errorConsumer and becomes an empty completion, so a failed save
        // neither closes the screen nor ends this action's stream.
        throttleFirst(300L, TimeUnit.MILLISECONDS)
            .filter { maxSelectionAllowed.value.selectedNow > 0 }
            .filter { appState.value is ConnectionState.Online }
            .map { state.value.flatMap { entry -> entry.jobItems.filter { it.isSelected }.map { it.id } } }
            .flatMapMaybe { ids -> interactor.saveUserJobs(ids).toMaybe().doOnError(errorConsumer).onErrorComplete() }
            .doOnNext(screenControl::accept)
    }
    val selectTab = action<Int> { doOnNext(selectedTabIndex.consumer) }
    val emptyVisibility = action<Boolean> { doOnNext(emptyState.consumer) }
    // Counts the choices changed since the load and the jobs chosen now.
    val updateSelections = action<List<JobEntry>> {
        map { entries ->
            val items = entries.flatMap { it.jobItems }
            // Example: items going from false to true, true to true and true to false give
            // SelectedJobsCount(2, 2).
            SelectedJobsCount(items.count { it.isSelected != it.isSelectedOriginal }, items.count { it.isSelected })
        }.doOnNext(maxSelectionAllowed.consumer)
    }

    // -------------------------
    // Lifecycle
    // -------------------------

    override fun onResume() {
        val jobs = interactor.getJobs()
        // Errors go to errorConsumer, and adding the observer to disposables ties the request to
        // the model; every resume loads the list again.
        val observer = ConsumerSingleObserver<List<JobInfo>>(Consumer(::showJobs), errorConsumer)
        jobs.subscribe(observer)
        disposables.add(observer)
    }

    /**
     * Groups the jobs: a job without a parent opens a group, the jobs after it with a parent go
     * into the last group, chosen when the screen was opened with their ids.
     */
    private fun showJobs(list: List<JobInfo>) {
        val groups = ArrayList<JobEntry>()
        for (job in list) {
            // A child that comes before any parent has no group to join and is dropped.
            if (job.parentId != null && groups.isNotEmpty()) {
                groups.last().jobItems.add(JobItem(job.id, job.name, job.isEnabled, job.id in selectedJobsDefault))
            } else if (job.parentId == null) {
                groups.add(JobEntry(job.id, job.name))
            }
        }
        // A list that holds only children still counts as empty.
        emptyState.accept(groups.isEmpty())
        state.accept(groups)
    }
}
