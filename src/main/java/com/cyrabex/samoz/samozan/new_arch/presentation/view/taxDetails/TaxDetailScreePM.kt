package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails

import com.cyrabex.samoz.samozan.server.response.RegionTax as RegionTaxResponse
import com.cyrabex.samoz.samozan.server.response.TotalTaxInfo as TotalTaxInfoResponse
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetRegionsWithAccruals
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import unnamed.NavCommand
import com.gnivts.selfemployed.R

import io.reactivex.rxkotlin.subscribeBy

import me.soldavio.rxpm.action
import me.soldavio.rxpm.state

import unnamed.ConnectionState
import kotlin.properties.Delegates.notNull
import unnamed.ResourceProvider2
import unnamed.TaxInfo

class TaxDetailScreePM(
    val info: TotalTaxInfoResponse,
    val taxRepository: ResourceProvider2,
    val appStateUseCase: GetAppStateUseCase,
    val taxInfoUseCase: GetRegionsWithAccruals,
) : ScreenPresentationModel() {

    var regions: List<RegionTaxResponse> by notNull()
    var selectedRegion: RegionTaxResponse? = null

    /**
     * True while not connected. The initial value comes from the current state, so the offline
     * curtain is correct before the first emission.
     */
    val isReady = state(appStateUseCase.repository.getSettings() !is ConnectionState.Online) {
        appStateUseCase
            .observeState(filterEnabled = true)
            .map { connectionState -> connectionState !is ConnectionState.Online }
    }

    val regionNames = state<List<String>>()
    val selectedTab = state<TaxDetailTab>()

    /** The page under the tabs: the selected tab of the selected region, once the regions are loaded. */
    val page = state<Pair<TaxDetailTab, RegionTaxResponse>>()

    val selectTabAction = action<Int> {
        // The position indexes the enum declaration order directly, so the screen's tabs must be
        // added in the same order.
        this.map { position -> TaxDetailTab.values()[position] }
            .doOnNext(selectedTab.consumer::accept)
    }

    val selectRegionAction = action<Int> {
        // The position indexes the regions loaded in onCreate. The current tab is then re-emitted
        // so that observers of selectedTab react to the region change.
        this.map { position -> regions[position] }
            .doOnNext { region -> selectedRegion = region }
            .map { selectedTab.value }
            .doOnNext(selectedTab.consumer::accept)
    }

    val helpAction = action<Unit> {
        this.map { NavCommand.TipShown(taxRepository.getString(R.string.default_helper_title), taxRepository.getString(R.string.tax_page_info_text), null) }
            .doOnNext(::sendMessage)
    }

    override fun onCreate() {
        val regionSubscription = taxInfoUseCase.execute().subscribeBy(
            onError = errorHandler::accept,
            onSuccess = { accruals ->
                // The regions with accruals, in the server's order, each with its balance from the tax info; their names fill the region list.
                regions = (accruals as List<TaxInfo>).mapNotNull { accrual -> info.regions.find { it.name == accrual.name } }
                regionNames.accept(regions.map { it.name.orEmpty() })
                // The first region is shown until another is picked.
                selectedRegion = regions.firstOrNull()
                selectedTab.valueOrNull?.let(selectedTab.consumer::accept)
            }
        )
        disposer.add(regionSubscription)
        // Every emission of the selected tab (also the one repeated after a region change) shows
        // that tab's page for the selected region.
        disposer.add(selectedTab.relay.subscribe { tab -> selectedRegion?.let { region -> page.accept(tab to region) } })
    }
}
