/*
 * Loads the regions-of-activity history once when created, maps it to name/value items and exposes
 * them as screen state with a loading flag and a message. The message is rebuilt from the latest
 * connection state and region list whenever either one changes. The connection state starts from
 * the stored settings and then follows the use case's filtered state stream.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.region.history

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetRegionsOfActivity
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import io.reactivex.Observable
import me.soldavio.rxpm.PresentationModel
import io.reactivex.functions.BiFunction
import unnamed.ConnectionState
import unnamed.NamedValue
import unnamed.RegionsOfActivityMapper
import unnamed.ResourceProvider2
import me.soldavio.rxpm.bindProgress
import me.soldavio.rxpm.state

class RegionsOfActivityHistoryPM(
    private val resources: ResourceProvider2,
    appStateUseCase: GetAppStateUseCase,
    private val historyUseCase: GetRegionsOfActivity,
    private val regionMapper: RegionsOfActivityMapper
) : ScreenPresentationModel() {
    /**
     * Builds the message. The casts assume the first value is a connection state and the second is
     * a list.
     */
    private class StateCombiner<T1 : Any, T2 : Any, R : Any>(private val pm: RegionsOfActivityHistoryPM) :
        BiFunction<T1, T2, R> {
        override fun apply(t1: T1, t2: T2): R = with(pm) {
            // Connection is checked first, so offline with an empty list shows the retry message.
            // Online with zero regions shows the empty-list text. Online with three regions gives
            // an empty string, so only the list is visible.
            when {
                t1 !is ConnectionState.Online ->
                    resources.getString(com.gnivts.selfemployed.R.string.connection_problem_retry_later_message) as R
                (t2 as List<*>).isEmpty() -> resources.getString(com.gnivts.selfemployed.R.string.empty_list) as R
                else -> String() as R
            }
        }
    }

    /**
     * Seeding from the repository's settings gives the combiner a connection value before the
     * observed stream emits.
     */
    val appState = state(
        initialValue = appStateUseCase.repository.getSettings(),
        stateSource = { appStateUseCase.observeState(filterEnabled = true) }
    )

    /**
     * Declared with no initial value, so nothing reaches the combiner until the first history
     * result arrives.
     */
    val regions = state<List<NamedValue>>()

    // True while the history loads; nothing on the screen shows it yet.
    val progress = state(false)

    // Message shown instead of the list: offline or empty history
    val errorMessage = state<String>(stateSource = {
        Observable.combineLatest(
            appState.observable,
            regions.observable,
            StateCombiner<ConnectionState, List<NamedValue>, String>(this)
        )
    })

    /**
     * The subscription is held by rxDisposer. bindProgress drives the progress flag around the
     * request. Errors go to onShowHandler, and the region list is never set.
     */
    override fun onCreate() {
        rxDisposer.add(
            historyUseCase.execute()
                .map(regionMapper::map)
                .bindProgress(progress.consumer)
                .subscribe(PresentationModel.D(regions), onShowHandler)
        )
    }
}
