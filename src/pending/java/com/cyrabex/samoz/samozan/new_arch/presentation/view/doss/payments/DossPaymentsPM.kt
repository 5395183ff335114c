package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.payments

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetDossPaymentHistory
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.paging.LimitOffsetPagingImpl
import com.cyrabex.samoz.samozan.paging.Paging
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import unnamed.BiFunction
import unnamed.ByteGrid
import unnamed.ConnectionState
import unnamed.DossPaymentItem
import unnamed.DossPaymentsFlagSource
import unnamed.DossPaymentsFunction
import unnamed.DossPaymentsStateSource
import unnamed.DossPaymentsTransformer
import unnamed.DossStateStore
import unnamed.LambdaAdapter
import unnamed.MultiCallback
import unnamed.ResourceProvider2
import unnamed.SharedLambda
import unnamed.ThrottleDuration
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservableMap

/**
 * Presentation model for the payment history screen. It holds the paging state, list state and
 * toolbar actions that DossPaymentsScreen binds to.
 */
class DossPaymentsPM(
    val resources: ResourceProvider2,
    val useCase: GetDossPaymentHistory,
    val appStateUseCase: GetAppStateUseCase,
    val router: DossStateStore
) : ScreenPresentationModel() {

    val paging = LimitOffsetPagingImpl(ByteGrid(100, ThrottleDuration(3)), DossPaymentsPageLoader(this))
    val pagedData = paging.state
    val items = state(stateSource = DossPaymentsStateSource(this, 1))
    val refreshing = state(stateSource = DossPaymentsFlagSource(this, 1))
    val message = state(stateSource = DossPaymentsStateSource(this, 2))
    val progressVisible = state(stateSource = DossPaymentsFlagSource(this, 0))
    val appState = state(appStateUseCase.repository.currentState(), stateSource = DossPaymentsStateSource(this, 0))
    val emptyVisible = state(initialValue = true)
    val filterEnabled = action(DossPaymentsTransformer(this, 0))
    val filterVisible = action(DossPaymentsFunction(this, 0))
    val listEnabled = action(DossPaymentsTransformer(this, 1))
    val helpEnabled = action(DossPaymentsHelpAction(this))

    /**
     * Uses the same paging action handler that app-state changes feed in subscribeItems, so a
     * forced refresh and a state-driven reload follow one path.
     */
    override fun forceRefresh() {
        paging.actionHandler.accept(Paging.Action.FORCE_REFRESH)
    }

    /**
     * App-state changes are filtered and turned into paging actions. The subscription lasts until
     * this model is destroyed.
     */
    override fun subscribeItems() {
        val appStates = appState.observable.i()
        val filtered = ObservableFilter(appStates, LambdaAdapter(18, SharedLambda(20)))
        ObservableMap(filtered, MultiCallback(6, SharedLambda(23)))
            .m(paging.actionHandler)
            .subscribe()
            .untilDestroy()
    }
    /**
     * Gives the empty-list text only when t1 is false and the list is empty. Otherwise it returns
     * an empty string, which clears the message.
     */
    class EmptyMessageCombiner(val pm: DossPaymentsPM) : BiFunction<Boolean, List<DossPaymentItem>, String> {
        override fun apply(t1: Boolean, t2: List<DossPaymentItem>): String {
            if (!t1 && t2.isEmpty()) return pm.resources.getString(R.string.empty_list)
            return ""
        }
    }
    /**
     * True only when t1 holds and the connection is not offline.
     */
    class StateNotErrorCombiner : BiFunction<Boolean, ConnectionState, Boolean> {
        override fun apply(t1: Boolean, t2: ConnectionState) = t1 && t2 !is ConnectionState.OfflineState
    }
}
