/*
 * Drives the payment history screen: a limit/offset pager loads pages through
 * DossPaymentsPageLoader, and its state is split into item, loading, message and visibility
 * streams for the view. User actions such as the filter toggle, retry taps, scroll position and
 * help taps are throttled or filtered, then turned into paging actions or navigation messages.
 * While bound, every Online emission of the app state sends a refresh to the pager.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.payments

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetDossPaymentHistory
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.paging.LimitOffsetPagingImpl
import com.cyrabex.samoz.samozan.paging.Paging
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import io.reactivex.functions.BiFunction
import unnamed.ByteGrid
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import unnamed.NavCommand
import unnamed.ConnectionState
import unnamed.PaymentItem as DossPaymentItem
import unnamed.DossStateStore
import unnamed.ResourceProvider2
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservableMap

class DossPaymentsPM(
    val resources: ResourceProvider2,
    val useCase: GetDossPaymentHistory,
    val appStateUseCase: GetAppStateUseCase,
    val router: DossStateStore
) : ScreenPresentationModel() {

    /**
     * Pages come from DossPaymentsPageLoader, called with the offset and amount; the lambda given
     * to ByteGrid subtracts 50 and clamps at zero, so 80 gives 30 and 30 gives 0.
     */
    val paging = LimitOffsetPagingImpl<DossPaymentItem>(ByteGrid(100) { Math.max(0, (it as Int) - 50) }) { offset, amount -> DossPaymentsPageLoader(this).invoke(offset, amount) as Single<Paging.Page<DossPaymentItem>> }
    val pagedData = paging.state
    /**
     * A page state with no items maps to an empty list, so the view never receives null.
     */
    val items = state { pagedData.map { it.items.orEmpty() } }
    val refreshing = state { pagedData.map { it.loading } }
    /**
     * The loading flag and the items go through EmptyMessageCombiner, so the empty-list text
     * appears only once loading ends with no items.
     */
    val message = state { Observable.combineLatest(refreshing.observable, items.observable, EmptyMessageCombiner(this)) }
    /**
     * This is true only while a message is shown and the connection state is not offline.
     */
    val progressVisible = state { Observable.combineLatest(message.observable.map { it.isNotEmpty() }, appState.observable, StateNotErrorCombiner()) }
    val appState = state(appStateUseCase.repository.getSettings(), stateSource = { appStateUseCase.observeState(filterEnabled = true) })
    val emptyVisible = state(initialValue = true)
    /**
     * Filter taps pass at most once per 300 ms; each one flips emptyVisible before forcing a full
     * paging refresh.
     */
    val filterEnabled = action<Unit> { throttleFirst(300L, TimeUnit.MILLISECONDS).map { !emptyVisible.value }.doOnNext(emptyVisible.consumer).map { Paging.Action.FORCE_REFRESH }.doOnNext(paging.actions::accept) }
    /**
     * Retry taps from the load-more rows become a plain REFRESH, throttled to one per 300 ms.
     */
    val filterVisible = action<Unit> { throttleFirst(300L, TimeUnit.MILLISECONDS).map { Paging.Action.REFRESH }.doOnNext(paging.actions::accept) }
    /**
     * A scroll position reaches the pager only at the last loaded item: with 20 items, positions
     * 19 and above pass, and with no items every position passes.
     */
    val listEnabled = action<Int> { filter { it >= (items.valueOrNull?.size ?: 0) - 1 }.doOnNext(paging.pageHandler::accept) }
    /**
     * Help taps build a tip from two string resources and send it as a message, throttled like the
     * other buttons.
     */
    val helpEnabled = action<Unit> { throttleFirst(300L, TimeUnit.MILLISECONDS).map { NavCommand.TipShown(resources.getString(R.string.payment_page_title), resources.getString(R.string.pfr_history_helper_message), null) }.doOnNext(::sendMessage) }

    /**
     * Skips the action streams and pushes FORCE_REFRESH straight into the pager.
     */
    fun forceRefresh() {
        paging.actionHandler.accept(Paging.Action.FORCE_REFRESH)
    }

    /**
     * Each Online app state is mapped to REFRESH and fed to the pager; the subscription is
     * disposed on unbind.
     */
    override fun onBind() {
        val appStates = appState.observable
        val filtered = ObservableFilter(appStates) { it is ConnectionState.Online }
        ObservableMap(filtered) { Paging.Action.REFRESH }
            .doOnNext(paging.actionHandler)
            .subscribe()
            .untilUnbind()
    }
    /**
     * Returns the empty-list text only when loading has ended and the list is empty; any other
     * case gives an empty string.
     */
    class EmptyMessageCombiner(val pm: DossPaymentsPM) : BiFunction<Boolean, List<DossPaymentItem>, String> {
        override fun apply(t1: Boolean, t2: List<DossPaymentItem>): String {
            if (!t1 && t2.isEmpty()) return pm.resources.getString(R.string.empty_list)
            return ""
        }
    }
    /**
     * Returns true only when a message is present and the connection state is not an OfflineState.
     */
    class StateNotErrorCombiner : BiFunction<Boolean, ConnectionState, Boolean> {
        override fun apply(t1: Boolean, t2: ConnectionState) = t1 && t2 !is ConnectionState.OfflineState
    }
}
