package com.cyrabex.samoz.samozan.new_arch.presentation.view.region.change

import com.cyrabex.samoz.samozan.domain.usecase.ChangeRegionOfActivity
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetAvailableRegionsUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.utils.pm.searchControl
import io.reactivex.Single
import unnamed.AppRouter
import unnamed.DataStoreSource
import unnamed.NamedItem
import me.soldavio.rxpm.action
import unnamed.applyUseCaseOperations
import me.soldavio.rxpm.state

class ChangeRegionOfActivityPM(
    appStateUseCase: GetAppStateUseCase,
    private val regionUseCase: GetAvailableRegionsUseCase,
    private val changeRegionUseCase: ChangeRegionOfActivity,
    private val regionRepository: DataStoreSource,
    private val router: AppRouter
) :
    ScreenPresentationModel() {

    /**
     * Full list of available regions, refilled on each resume. Search filters against it, and the
     * save button needs it to be non-empty.
     */
    val selectedItems = ArrayList<NamedItem>()
    /**
     * Region passed to the save use case. It starts as the stored value, an item click replaces
     * it, and it may be null.
     */
    var selectedRegion: String? = null

    val appState = state(
        appStateUseCase.appStateRepository.currentState(),
        bindData = appStateUseCase::invoke
    )

    val searchControl = searchControl()

    val regions = state<List<NamedItem>>()

    /**
     * Re-evaluated only when appState emits, so a later change to selectedItems alone does not
     * update the button.
     */
    val buttonEnabled = state {
        appState.observable.map { it.isInternetConnected && selectedItems.isNotEmpty() }
    }

    val progressVisible = state { appState.observable.map { it.isInProgress } }

    val title = state<String>()

    val saveAction = action<Unit> {
        flatMapSingle { changeRegionUseCase.invoke(selectedRegion) }
            .doOnNext(::showMessage)
    }

    val itemClicks = action<NamedItem> {
        // The region is identified by the item's title, not by the item itself.
        doOnNext { selectedRegion = it.title }
    }

    /**
     * Runs on every resume, so the stored region overwrites any unsaved click.
     */
    override fun onResume() {
        disposables.add(
            Single.zip(regionRepository.getStore(), regionUseCase.getAvailableRegions()) { store, availableRegions ->
                store to availableRegions
            }
                .map { (currentRegion, availableRegions) ->
                    selectedRegion = currentRegion
                    // Clear before refilling so that repeated resumes do not duplicate regions.
                    selectedItems.clear()
                    selectedItems.addAll(availableRegions)
                    // Hand out a copy, so a later clear does not alter the list already shown.
                    selectedItems.toList()
                }
                .applyUseCaseOperations(loading)
                .subscribe(regions.consumer, errorConsumer)
        )
        // Search results replace the shown list
        disposables.add(
            searchControl.queries
                .firstValue()
                .map { it.trim() }
                .map { query -> selectedItems.filter { it.title.contains(query, true) } }
                .subscribe(regions.consumer)
        )
    }
}
