/*
 * Holds the state for a two-tab, searchable list of partners and reloads that list through the use
 * case. Reload requests arrive on queryRelay, which is fed by the use case's connectablePartners
 * stream and by each distinct app state. onCreate turns each request into an execute() call, and
 * its result replaces itemsBuffer. The visible items are recomputed from that buffer when the tab
 * or search query changes. After each load the model re-emits the current tab so that the new
 * buffer is picked up.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.partners

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetConnectablePartners
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.utils.pm.searchViewControl
import io.reactivex.rxkotlin.subscribeBy
import com.cyrabex.samoz.samozan.domain.model.OperationState
import io.reactivex.Observable
import unnamed.PartnerDetailView
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import unnamed.ConnectionState
import unnamed.EventRelay
import unnamed.PartnerItem
import unnamed.ItemMapper as PartnersMapper
import unnamed.PartnersRouter

class PartnersPM(
    private val router: PartnersRouter,
    gasuc: GetAppStateUseCase,
    private val partnersUseCase: GetConnectablePartners,
    private val itemMapper: PartnersMapper,
) : ScreenPresentationModel() {

    /**
     * Starts from the repository's settings, then follows observeState with filterEnabled set to
     * true; onCreate reloads the partners on each distinct value.
     */
    val appState = state(gasuc.repository.getSettings(), stateSource = { gasuc.observeState(filterEnabled = true) })

    private val queryRelay = EventRelay<Unit>()

    init {
        partnersUseCase.connectablePartners.subscribe(queryRelay)
    }

    private val itemsBuffer: MutableList<PartnerDetailView> = mutableListOf()
    val selectedTab = state(0)
    val searchControl = searchViewControl()
    /**
     * Tab 1 shows partners whose state is ItemsLoaded and tab 0 shows the rest, each narrowed to
     * names containing the query regardless of case; for example, tab 1 with query "ab" keeps a
     * loaded partner named "Cabin". Nothing here observes itemsBuffer itself, so a changed buffer
     * shows only after a new tab or query emission.
     */
    val items = state<List<PartnerItem>>(stateSource = {
        Observable.combineLatest(selectedTab.relay, searchControl.query.observable) { tab, query -> tab to query }
            .map { (tab, query) -> itemsBuffer.filter { (it.operationState is OperationState.ItemsLoaded) == (tab == 1) && it.partnerName.contains(query, ignoreCase = true) } }
            .map(itemMapper::mapToItems)
    })

    val badgeTabIndex = state(0)
    val badgeCount = state(0)

    val title = state<String>(stateSource = { selectedTab.observable.map { router.resolveTitle(it) } })

    val offlineCurtainVisible = state<Boolean>(stateSource = {
        appState.observable.map { it is ConnectionState.OfflineState }
    })

    val messageVisible = state<Boolean>(stateSource = {
        items.observable.map { it.isEmpty() }
    })

    val progressVisible = state(true)

    var isRefreshing = false

    val helpAction = action<Unit> { map { router.resolveHelp() }.doOnNext(::showMessage) }

    val selectTab = action<Int> { doOnNext(selectedTab.consumer::accept) }

    val itemClickAction = action<PartnerItem> { map(router::resolveItem).doOnNext(::showMessage) }

    override fun onCreate() {
        // switchMapSingle drops a pending request's result when a newer request arrives, so only
        // the latest load fills the buffer; an error goes to errorConsumer and ends this
        // subscription.
        queryRelay.switchMapSingle { partnersUseCase.execute() }.subscribeBy(
            onError = errorConsumer::accept,
            onNext = { partners ->
                itemsBuffer.clear()
                itemsBuffer.addAll(partners)
                isRefreshing = false
                // The tabs' badges count the partners on each; the selected tab is shown again.
                badgeTabIndex.accept(partners.count { it.operationState !is OperationState.ItemsLoaded })
                badgeCount.accept(partners.count { it.operationState is OperationState.ItemsLoaded })
                progressVisible.accept(false)
                selectedTab.relay.accept(selectedTab.value)
            }).untilDestroy()

        appState.observable
            .distinctUntilChanged()
            .doOnNext { queryRelay.accept(Unit) }
            .subscribe()
            .untilDestroy()
    }
}
