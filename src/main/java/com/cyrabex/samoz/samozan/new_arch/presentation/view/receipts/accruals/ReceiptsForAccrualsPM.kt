/*
 * Drives the screen for one accrual. The header states are formatted once from accrualInfo, and
 * the receipt list comes from paging, whose state feeds the progress, row, count and empty-message
 * states. Every reload is a REFRESH or LOAD_NEXT_PAGE action pushed into paging.actionSubject.
 * These actions come from the user actions, from tab changes held in loadingState, and from
 * checksSubject, which gets the repository's update events and reconnects. Row actions cancel a
 * receipt through two dialogs or look up the stored operation and send a navigation message.
 * onCreate must run once to wire the reload chains and ask for the first page.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals

import com.cyrabex.samoz.samozan.new_arch.data.AccrualType
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.domain.check.CheckFilter
import com.cyrabex.samoz.samozan.paging.LimitOffsetPagingImpl
import com.gnivts.selfemployed.R
import java.time.format.DateTimeFormatter
import me.soldavio.rxpm.PresentationModel
import me.soldavio.rxpm.State
import unnamed.AccrualRecord
import me.soldavio.rxpm.widget.dialogControl
import me.soldavio.rxpm.widget.DialogControl
import io.reactivex.functions.BiFunction
import unnamed.ByteGrid
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.CancelReason
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.ICheckInteractor as CheckRepository
import unnamed.ColoredAmount
import unnamed.ConnectionState
import com.cyrabex.samoz.samozan.new_arch.data.Operation
import io.reactivex.subjects.PublishSubject
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.functions.Functions
import com.cyrabex.samoz.samozan.paging.Paging
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.adapter.OperationItem as ListingItem
import unnamed.ReceiptFilter
import io.reactivex.internal.operators.observable.ObservableMap
import unnamed.NavCommand
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import me.soldavio.rxpm.action
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.configuration.IConfigurationInteractor as OperationRepository
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.mapper.IOperationMapper as ReceiptsPagingSource
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import unnamed.ResultState
import unnamed.SealedValue
import java.util.concurrent.TimeUnit
import kotlin.Unit
import me.soldavio.rxpm.state

class ReceiptsForAccrualsPM(
    timeFormat: DateTimeFormatter,
    val accrualInfo: AccrualRecord,
    val resources: ResourceProvider,
    val pagingSource: ReceiptsPagingSource,
    getAppStateUseCase: GetAppStateUseCase,
    val checkRepository: CheckRepository,
    val operationRepository: OperationRepository,
) : ScreenPresentationModel() {

    /**
     * A PublishSubject keeps no past items, so filters sent before onCreate subscribes are lost.
     * Once it gets onError or onComplete from the update events, later onNext calls, including the
     * reconnect ones from onCreate, have no effect.
     */
    val checksSubject = PublishSubject.create<CheckFilter>()

    /**
     * Each update event becomes MonthClientFilter(null, 3). With no client type, it always passes
     * the filter in onCreate, so every update event refreshes the list.
     */
    init { disposables.add(checkRepository.getUpdateEvent().map<CheckFilter> { CheckFilter.MonthClientFilter(null, 3) }.subscribe({ checksSubject.onNext(it) }, { checksSubject.onError(it) }, { checksSubject.onComplete() })) }

    val appState: State<ConnectionState> = state(

        getAppStateUseCase.repository.getSettings(),
        { getAppStateUseCase.observeState(true) },

    )
    /**
     * The selected tab filter, starting at ReceiptFilter.Default. taxTypeSelections replace it,
     * and the check filter in onCreate compares against it.
     */
    val loadingState: State<ReceiptFilter> = state(ReceiptFilter.Default)

    /**
     * Pages are fetched through AccrualsPageLoader, which is given this model. Every reload in
     * this class goes through paging.actionSubject rather than loading directly.
     */
    val paging = LimitOffsetPagingImpl(ByteGrid(100) { it }, AccrualsPageLoader(this))

    val monthText: State<String> = state(timeFormat.format(accrualInfo.period))
    val regionText: State<String> = state(accrualInfo.taxpayer.name)
    /**
     * With no baseAmount the state holds SealedValue.Empty, not a formatted zero.
     */
    val baseSum: State<SealedValue> = state(

        accrualInfo.baseAmount?.let { SealedValue.Wrapper(CurrencyHelper.formatCurrency(it, true)) } ?: SealedValue.Empty.INSTANCE,


    )
    // The bonus (tax deduction) that corrects the month's tax.
    val correction: State<String> = state(CurrencyHelper.formatCurrency(accrualInfo.bonusAmount, true))
    /**
     * Example: a type at ordinal 2 gets green_tax, while ordinal 0 or 3 gets the default selector
     * colour. The colour and the correction flag are chosen separately.
     */
    val monthSum: State<ColoredAmount> = state(accrualInfo.run {
        val text = CurrencyHelper.formatCurrency(taxAmount, true)
        // Only the correction type sets the correction flag. Every other type is shown as a plain
        // amount.
        val isCorrection = type == AccrualType.ACCRUED_CORRECTION

        // colour is picked by the accrual type's position in the enum
        val amountTextColor = when (type.ordinal) {
            1 -> resources.getColor(R.color.red_tax)
            2 -> resources.getColor(R.color.green_tax)
            else -> resources.getColor(R.color.selector_text_default_color)
        }
        ColoredAmount(text, amountTextColor, isCorrection)
    })

    val pagingStates = paging.state
    val progressVisible: State<Boolean> = state(stateSource = { pagingStates.map { it.loading } })
    /**
     * Only the OfflineState subtype shows the curtain; any other ConnectionState hides it.
     */
    val offlineCurtainVisible: State<Boolean> = state(stateSource = { appState.a().map { it is ConnectionState.OfflineState } })

    /**
     * A null item list becomes empty before mapping, and the whole loaded list is mapped again on
     * every paging state.
     */
    val operations: State<List<ListingItem>> = state(stateSource = { pagingStates.map { pagingSource.map(it.items.orEmpty()) } })
    /**
     * Counts the loaded rows, not a server total: with 37 rows loaded it shows "37".
     */
    val totalChecksText: State<String> = state(stateSource = { operations.a().map { it.size.toString() } })
    /**
     * combineLatest emits only after both progressVisible and operations have emitted once, then
     * again on each change of either.
     */
    val emptyMessage: State<String> = state(stateSource = { Observable.combineLatest(progressVisible.a(), operations.a(), EmptyMessageCombiner<Boolean, List<ListingItem>, String>(this)) })

    /**
     * Shown with the receipt uuid, or an empty string when there is none. Only a
     * ResultState.Success goes on, and its value is what annulReasonDialog is shown with.
     */
    val annulDialog: DialogControl<String, ResultState> = dialogControl()
    /**
     * Its CancelReason is split into id and reason for cancelReceipt. A failed cancel reports the
     * error and ends that click without a refresh.
     */
    val annulReasonDialog: DialogControl<String, CancelReason> = dialogControl()
    /**
     * detailsClicks shows this only when isOutOfSyncDate reports true. An error from that check
     * lets the operation go on unchanged.
     */
    val wrongTimeDialog: DialogControl<Unit, Unit> = dialogControl()

    // An annulment needs the server: offline, the user is told to try later. Two dialogs ask
    // first: the warning, then the reason.
    val annulClicks = action<Operation> { filter { (appState.b() is ConnectionState.Online).also { online -> if (!online) showError(resources.getStringSimple(R.string.connection_problem_retry_later_message)) } }
        .switchMapMaybe { annulDialog.showForResult(it.receiptUuid.orEmpty()) }.ofType(ResultState.Success::class.java)
        .switchMapMaybe { annulReasonDialog.showForResult(it.value) }
        .switchMapMaybe { (id, reason) -> checkRepository.cancelReceipt(id, reason).observeOn(AndroidSchedulers.mainThread()).doOnError(errorConsumer).toMaybe().onErrorComplete() }
        .doOnNext { paging.actionSubject.onNext(Paging.Action.REFRESH) } }
    // The operation is sent again, after the device-time warning when the date is out of step.
    val detailsClicks = action<Operation> { throttleFirst(300, TimeUnit.MILLISECONDS).switchMapMaybe { operation -> operationRepository.isOutOfSyncDate().observeOn(AndroidSchedulers.mainThread())
            .flatMapMaybe { if (it) wrongTimeDialog.showForResult(Unit).map { operation } else Maybe.just(operation) }.onErrorReturnItem(operation) }
        .switchMapMaybe { operation -> when (operation) {
            is Operation.Online -> checkRepository.getStoredOnlineOperation(operation.operationKey).filter { it != null }.map<AppNavigationMessage> { AppNavigationMessage.RepeatSellWithIncome(it!!, SCREEN_NAME) }
            is Operation.Offline -> checkRepository.getStoredOfflineOperation(operation.operationKey).filter { it != null }.map<AppNavigationMessage> { AppNavigationMessage.RepeatSellWithNewSell(it!!, SCREEN_NAME) }
            else -> Maybe.empty() }.onErrorComplete().observeOn(AndroidSchedulers.mainThread()) }
        .doOnNext(::sendMessage) }
    // The stored receipt of an online operation or the stored request of an offline one opens.
    val operationClicks = action<Operation> { throttleFirst(300, TimeUnit.MILLISECONDS).switchMapMaybe { operation -> when (operation) {
            is Operation.Online -> checkRepository.getStoredOnlineOperation(operation.operationKey).filter { it != null }.map<NavCommand> { NavCommand.IncomeLoaded(it!!) }
            is Operation.Offline -> checkRepository.getStoredOfflineOperation(operation.operationKey).filter { it != null }.map<NavCommand> { NavCommand.NewSellSubmitted(it!!) }
            else -> Maybe.empty() }.onErrorComplete().observeOn(AndroidSchedulers.mainThread()) }
        .doOnNext(::sendMessage) }
    // A tab picks the kind of buyer; choosing the shown one again does nothing.
    val taxTypeSelections = action<ReceiptFilter> { filter { it != loadingState.b() }.doOnNext { loadingState.accept(it); paging.actionSubject.onNext(Paging.Action.REFRESH) } }
    // The next page loads once the last loaded row shows.
    val listScrolls = action<Int> { filter { it >= (operations.valueOrNull?.size ?: 0) - 1 }.doOnNext { paging.actionSubject.onNext(Paging.Action.LOAD_NEXT_PAGE) } }
    val backClicks get() = backAction
    /**
     * A curtain tap refreshes only while appState.b() is ConnectionState.Online; otherwise the tap
     * is dropped.
     */
    val offlineCurtainClicks = action<Unit> { filter { appState.b() is ConnectionState.Online }.doOnNext { paging.actionSubject.onNext(Paging.Action.REFRESH) } }
    val pageRetryAction = action<Unit> { doOnNext { paging.actionSubject.onNext(Paging.Action.LOAD_NEXT_PAGE) } }
    val pageRefreshAction = action<Unit> { doOnNext { paging.actionSubject.onNext(Paging.Action.REFRESH) } }

    /**
     * Returns true only when t1 is true and t2 is not OfflineState: (true, OfflineState) gives
     * false. Arguments of other types throw ClassCastException.
     */
    class EnabledCombiner<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {
        @Suppress("UNCHECKED_CAST")
        override fun apply(t1: T1, t2: T2): R {
            val state = t2 as ConnectionState
            return ((t1 as Boolean) && state !is ConnectionState.OfflineState) as R
        }
    }

    /**
     * Gives the empty_list text only when loading is false and the list is empty. For example,
     * (false, []) gives the text, while (true, []) and (false, [row]) give an empty string.
     */
    class EmptyMessageCombiner<T1 : Any, T2 : Any, R : Any>(val presenter: ReceiptsForAccrualsPM) : BiFunction<T1, T2, R> {
        @Suppress("UNCHECKED_CAST")
        override fun apply(t1: T1, t2: T2): R {
            val list = t2 as List<*>
            if (t1 as Boolean || list.isNotEmpty()) return "" as R
            return presenter.resources.getString(com.gnivts.selfemployed.R.string.empty_list) as R
        }
    }

    /**
     * The checksSubject reload chain is subscribed first, so the filters the reconnect chain
     * pushes find a subscriber. The final REFRESH then asks for the first page.
     */
    override fun onCreate() {
        // Only a MonthClientFilter with a non-null clientType can be dropped, and only while
        // loadingState.b() is not Default. Any other CheckFilter always passes.
        val filtered = ObservableFilter(checksSubject) { (it as? CheckFilter.MonthClientFilter)?.clientType == null || loadingState.b() == ReceiptFilter.Default }
        val withLoading = ObservableMap(filtered) { loadingState.b() }
            .doOnNext(PresentationModel.D(loadingState))
        val reloads = ObservableMap(withLoading) { Paging.Action.REFRESH }
            .doOnNext { paging.actionSubject.onNext(it) }
            .subscribe()
        disposables.add(reloads)

        // distinctUntilChanged stops an equal state from pushing again. Only an Online state with
        // shouldUpdateData sends MonthClientFilter(null, 3), which passes the filter above and
        // refreshes the list.
        disposables.add(
            appState.a().distinctUntilChanged()
                .doOnNext { if (it is ConnectionState.Online && it.shouldUpdateData) checksSubject.onNext(CheckFilter.MonthClientFilter(null, 3)) }
                .subscribe()
        )
        // The first page of the accrual's receipts.
        paging.actionSubject.onNext(Paging.Action.REFRESH)
    }

    companion object {
        /**
         * Passed with the RepeatSell navigation messages that detailsClicks sends.
         */
        private const val SCREEN_NAME = "ReceiptsForAccrualsScreen"
    }
}
