package com.cyrabex.samoz.samozan.new_arch.presentation.view.partners

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetConnectablePartners
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.utils.pm.searchViewControl
import io.reactivex.rxkotlin.subscribeBy
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import unnamed.ConnectionState
import unnamed.EventRelay
import unnamed.PartnerItem
import unnamed.PartnersMapper
import unnamed.PartnersRouter

class PartnersPM(
    private val router: PartnersRouter,
    gasuc: GetAppStateUseCase,
    private val partnersUseCase: GetConnectablePartners,
    private val itemMapper: PartnersMapper,
) : ScreenPresentationModel() {

    val appState = state(gasuc.appStateSource.currentState(), stateSource = gasuc::invoke)

    private val queryRelay = EventRelay<Unit>()

    init {
        // queryRelay is declared above this block so it is already set when the init runs. Each
        // emission of connectablePartners triggers a reload in onCreate.
        partnersUseCase.connectablePartners.subscribe(queryRelay)
    }

    private val itemsBuffer: MutableList<PartnerItem> = mutableListOf()
    val selectedTab = state(0)
    val searchControl = searchViewControl()
    /**
     * toList hands the mapper a snapshot of itemsBuffer. The list is rebuilt only when selectedTab
     * emits, not when the buffer changes.
     */
    val items = state<List<PartnerItem>>(stateSource = {
        selectedTab.observable
            .map { itemsBuffer.toList() }
            .map(itemMapper::mapItems)
    })

    val badgeTabIndex = state(0)
    val badgeCount = state(0)

    val title = state<String>(stateSource = { selectedTab.observable.map { router.resolveTitle(it) } })

    val offlineCurtainVisible = state<Boolean>(stateSource = {
        appState.observable.map { it == ConnectionState.OFFLINE }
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
        // switchMapSingle drops a pending request when a new query arrives, so only the latest
        // response refills the buffer.
        queryRelay.switchMapSingle { partnersUseCase.execute() }.subscribeBy(
            onError = errorConsumer::accept,
            onNext = { partners ->
                itemsBuffer.clear()
                itemsBuffer.addAll(partners)
                isRefreshing = false
            }).untilDestroy()

        // distinctUntilChanged requests partners only when the connection state really changes.
        // The first value also triggers the initial load.
        appState.observable
            .distinctUntilChanged()
            .doOnNext { queryRelay.accept(Unit) }
            .subscribe()
            .untilDestroy()
    }
}
