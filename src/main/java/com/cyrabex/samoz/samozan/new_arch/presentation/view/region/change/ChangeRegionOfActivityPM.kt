/*
 * Backs the region-change screen. On each resume it loads the taxpayer's stored region code
 * together with the available regions, marks the matching item as selected and publishes the list
 * to regions. Search queries filter that same loaded list. Item clicks record a code in
 * selectedRegion, and saveAction sends it to the change use case. The save button is enabled only
 * while the app state is online and the loaded list is non-empty.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.region.change

import com.cyrabex.samoz.samozan.domain.usecase.ChangeRegionOfActivity
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetAvailableRegionsUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.utils.pm.searchViewControl as searchControl
import io.reactivex.Single
import unnamed.ResourceProvider2 as AppRouter
import unnamed.DataStoreSource
import unnamed.RegionItem as NamedItem
import me.soldavio.rxpm.action
import me.soldavio.rxpm.bindProgress as applyUseCaseOperations
import me.soldavio.rxpm.state
import io.reactivex.Maybe
import io.reactivex.functions.Consumer
import unnamed.AmountRangeSpec
import unnamed.ConnectionState
import unnamed.NavCommand

class ChangeRegionOfActivityPM(
    appStateUseCase: GetAppStateUseCase,
    private val regionUseCase: GetAvailableRegionsUseCase,
    private val changeRegionUseCase: ChangeRegionOfActivity,
    private val regionRepository: DataStoreSource,
    private val router: AppRouter
) :
    ScreenPresentationModel() {

    /**
     * Full list from the last load. Search results are filtered from this list rather than from
     * the shown list, so clearing the query brings every item back.
     */
    val selectedItems = ArrayList<NamedItem>()
    /**
     * Code sent on save. It is set to the stored code on load and overwritten by each item click.
     * A null value becomes an empty string when saving.
     */
    var selectedRegion: String? = null

    // The progress dialog of the screen (Screen shows unitDialog) while the regions load.
    private val loading = Consumer<Boolean> { if (it) unitDialog.show(Unit) else unitDialog.dismiss() }

    /**
     * Starts with the stored settings as its first value, then follows observeState with
     * filterEnabled = true.
     */
    val appState = state(
        appStateUseCase.repository.getSettings(),
        stateSource = { appStateUseCase.observeState(filterEnabled = true) }
    )

    val searchControl = searchControl()

    val regions = state<List<NamedItem>>()

    /**
     * Re-evaluated when appState emits and when the shown regions change (selectedItems is filled
     * before they are shown).
     */
    val buttonEnabled = state {
        // The emitted list is ignored; its emission only triggers a recheck of selectedItems. So a
        // search that shows zero matches still leaves the button enabled, as long as selectedItems
        // has entries.
        io.reactivex.Observable.combineLatest(appState.observable, regions.observable) { state, _ -> state is ConnectionState.Online && selectedItems.isNotEmpty() }
    }

    /**
     * True for any state other than Online. The screen binds it to the offline curtain.
     */
    val progressVisible = state { appState.observable.map { it !is ConnectionState.Online } }

    val title = state<String>()

    val saveAction = action<Unit> {
        // On success the completable is followed by a dismiss command, which goes to showMessage.
        // On failure the error goes to errorConsumer and the inner Maybe completes empty, so
        // nothing is shown and the action stream keeps running.
        flatMapMaybe { changeRegionUseCase.execute(selectedRegion.orEmpty()).andThen(Maybe.just<AmountRangeSpec>(NavCommand.Dismissed.INSTANCE)).doOnError(errorConsumer).onErrorComplete() }
            .doOnNext(::showMessage)
    }

    val itemClicks = action<NamedItem> {
        // The region is identified by the item's code (its OKTMO), not by the item itself.
        doOnNext { selectedRegion = it.code }
    }

    /**
     * Runs on every resume, so the stored code and the region list are fetched again each time the
     * screen comes back.
     */
    override fun onResume() {
        disposables.add(
            Single.zip(regionRepository.getStoredTaxPayer().map { it.oktmo?.code.orEmpty() }, regionUseCase.getAvailableRegions()) { store, availableRegions ->
                store to availableRegions
            }
                .map { (currentRegion, availableRegions) ->
                    selectedRegion = currentRegion
                    // Cleared first so that a repeated resume replaces the items instead of
                    // appending a second copy. An item is marked selected when its code equals the
                    // stored code.
                    selectedItems.clear()
                    selectedItems.addAll(availableRegions.map { NamedItem(it.code, it.name, it.code == currentRegion) })
                    // Emits a copy, so later clear and addAll calls on selectedItems do not change
                    // the list already handed to the view.
                    selectedItems.toList()
                }
                .applyUseCaseOperations(loading)
                .subscribe(regions.consumer, errorConsumer)
        )
        // Search results replace the shown list
        disposables.add(
            searchControl.query.observable
                .skip(1)
                .map { it.trim() }
                .map { query -> selectedItems.filter { it.name.contains(query, true) } }
                .subscribe(regions.consumer)
        )
    }
}
