/*
 * Presentation model for the region-of-activity screen. It holds the current region name in state
 * and loads it once on create, then again each time the change use case's region stream emits.
 * Each load goes through fetchCurrentRegion, which takes the first region from regionRepository
 * and pushes its name into currentRegionName. Help, history and change clicks each map to a
 * message from router, which is passed to showMessage. Cancel first waits for the confirm dialog
 * and then resubmits the first region's code. Errors go to errorHandler, and inner streams swallow
 * them so the outer subscriptions keep running.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.region.current

import com.cyrabex.samoz.samozan.domain.usecase.ChangeRegionOfActivity
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.time.format.DateTimeFormatter
import java.util.Locale
import com.cyrabex.samoz.samozan.domain.usecase.GetRegionsOfActivity
import unnamed.Note
import unnamed.ResourceProvider
import me.soldavio.rxpm.action
import me.soldavio.rxpm.widget.dialogControl as actionRelay
import me.soldavio.rxpm.bindProgress
import me.soldavio.rxpm.state

class RegionOfActivityPM(
    private val router: ResourceProvider,
    private val regionRepository: GetRegionsOfActivity,
    getAppStateUseCase: GetAppStateUseCase,
    private val changeRegionUseCase: ChangeRegionOfActivity
) : ScreenPresentationModel() {

    private val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale.getDefault())

    /**
     * The state starts from the stored settings, then follows observeState with filterEnabled set
     * to true.
     */
    val appState = state(getAppStateUseCase.repository.getSettings(), stateSource = { getAppStateUseCase.observeState(filterEnabled = true) })

    // Visibility of the offline curtain, derived from the app state.
    val progressVisible = state<Boolean>(stateSource = { appState.observable.map { it !is unnamed.ConnectionState.Online } })

    val currentRegionName = state<String>()

    val messages3 = state<Note>()

    // True while the first load of the current region runs; nothing on the screen shows it yet.
    val inProgress = state(false)

    val confirmDialog = actionRelay<Unit, Unit>()

    override fun onCreate() {
        // Reload the current region each time it is changed.
        changeRegionUseCase.regionStream
            .flatMapMaybe { fetchCurrentRegion().toMaybe().doOnError(errorHandler::accept).onErrorComplete() }
            .subscribeBy(onError = errorHandler::accept)
            .addTo(disposables)

        fetchCurrentRegion()
            .bindProgress(inProgress.consumer)
            .subscribeBy(onError = errorHandler::accept)
            .addTo(disposables)
    }

    /**
     * Only the first region counts; an empty list makes regions[0] throw, and the error goes to
     * whoever subscribes.
     */
    fun fetchCurrentRegion() =
        io.reactivex.internal.operators.single.SingleMap(regionRepository.execute(), { regions -> regions[0].name })
            .doOnSuccess { currentRegionName.accept(it) }

    val helpAction = action<Unit> {
        this.map { router.regionHelpMessage() }
            .doOnNext(::showMessage)
    }

    val historyAction = action<Unit> {
        this.map { router.regionHistoryMessage() }
            .doOnNext(::showMessage)
    }

    val changeAction = action<Unit> {
        this.map { router.regionChangeMessage() }
            .doOnNext(::showMessage)
    }

    val cancelAction = action<Unit> {
        // switchMapMaybe drops a dialog that is still open when cancel is clicked again, and only
        // a Yes result moves on to the resubmit.
        this.switchMapMaybe { confirmDialog.showForResult(Unit) }
            // Its Yes sends the region shown again, which drops a change waiting on the server.
            .flatMapMaybe { regionRepository.execute().flatMapCompletable { regions -> changeRegionUseCase.execute(regions[0].code) }.toMaybe<Unit>().doOnError(errorHandler::accept).onErrorComplete() }
    }

}
