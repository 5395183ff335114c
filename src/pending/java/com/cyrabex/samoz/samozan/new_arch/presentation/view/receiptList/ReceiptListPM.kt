package com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.data.DateRange
import com.cyrabex.samoz.samozan.new_arch.data.IncomeType
import com.cyrabex.samoz.samozan.new_arch.domain.check.CheckFilter
import com.cyrabex.samoz.samozan.paging.LimitOffsetPagingImpl
import com.cyrabex.samoz.samozan.paging.Paging
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.PresentationModel
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.CancelReason
import unnamed.ConnectionState
import unnamed.ConsumerAdapter
import me.soldavio.rxpm.widget.dialogControl
import unnamed.ResultState as DialogResult
import io.reactivex.Observable as EventStream
import unnamed.EventSubject
import io.reactivex.internal.operators.observable.ObservableFilter as FilteredStream
import unnamed.FunctionAdapter
import unnamed.FunctionBridge
import unnamed.FunctionWrapper
import unnamed.InvoiceListViewHolder
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor as JobsInteractor
import unnamed.LoadingControl
import unnamed.LoadingControls
import io.reactivex.internal.operators.observable.ObservableMap as MappedStream
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import unnamed.OperationMapper
import unnamed.OperationRepository
import unnamed.OperationsInteractor
import unnamed.PagingLambdas
import me.soldavio.rxpm.action
import unnamed.ReceiptFilter
import unnamed.ReceiptListActionHandlers
import unnamed.ReceiptListFunction as ReceiptListFunctions
import unnamed.ReceiptListPagingConfiguration
import unnamed.ReceiptListSupplier as ReceiptListStateHandlers
import unnamed.ReceiptListLoader as ReceiptListStateSources
import unnamed.ReceiptListSummary
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.adapter.OperationItem as ReceiptsListItem
import unnamed.ResourceProvider
import me.soldavio.rxpm.widget.DialogControl
import me.soldavio.rxpm.state
import io.reactivex.internal.functions.Functions
import unnamed.StreamLambdas

/**
 * Presentation model for the receipt list: list, loading and summary states, four result dialogs,
 * and the screen actions.
 */
class ReceiptListPM(
    val presenterFactory: InvoiceListViewHolder.Factory,
    val checkSource: OperationRepository,
    val sessionStore: JobsInteractor,
    val resources: ResourceProvider,
    val operationRepository: OperationsInteractor,
    val appStateUseCase: GetAppStateUseCase,
    val operationMapper: OperationMapper,
) : ScreenPresentationModel() {

    /**
     * Subscribes to incomeList while the model is being built, so events can arrive before H()
     * attaches its consumers.
     */
    val checkSubject: EventSubject<CheckFilter> =
        EventSubject<CheckFilter>().also { checkSource.incomeList.subscribeWith(it) }

    /**
     * Seeded with the current app state, so a connection state is available before the first
     * change.
     */
    val operationState: me.soldavio.rxpm.a<ConnectionState> =
        state(appStateUseCase.appStateStore.current(), ReceiptListStateHandlers(this, 0))

    val dateRangeSubject: me.soldavio.rxpm.a<DateRange> = state()

    val countSubject: me.soldavio.rxpm.a<Int> = state()

    // Pages of 100 items
    val paging = LimitOffsetPagingImpl(
        ReceiptListPagingConfiguration(100, PagingLambdas(24)),
        ReceiptListPagingFunction(this)
    )

    val pagingState: EventStream<Paging.PageSnapshot<ReceiptsListItem>> = paging.state

    val cancelReasonDialog: DialogControl<String, CancelReason> = dialogControl()

    val resultDialog: DialogControl<String, DialogResult> = dialogControl()

    val confirmDialog: DialogControl<Unit, Unit> = dialogControl()

    val inputDialog: DialogControl<String, String> = dialogControl()

    val loadingControl: LoadingControl = LoadingControls.create(this)

    val itemsSubject: me.soldavio.rxpm.a<List<ReceiptsListItem>> =
        state(stateSource = ReceiptListStateSources(this, 0))

    val loadingSubject: me.soldavio.rxpm.a<Boolean> =
        state(stateSource = ReceiptListStateHandlers(this, 1))

    val refreshingSubject: me.soldavio.rxpm.a<Boolean> =
        state(stateSource = ReceiptListStateSources(this, 1))

    val emptySubject: me.soldavio.rxpm.a<Boolean> =
        state(stateSource = ReceiptListStateSources(this, 2))

    val filterSubject: me.soldavio.rxpm.a<ReceiptFilter> = state(ReceiptFilter.Default)

    /**
     * Starts with a zero count and sum and the fee hidden, until real totals replace it.
     */
    val summarySubject: me.soldavio.rxpm.a<ReceiptListSummary> =
        state(createSummary(showFee = false), ReceiptListStateHandlers(this, 2))

    val selectedItemsSubject: me.soldavio.rxpm.a<List<InvoiceListViewHolder>> =
        state(stateSource = ReceiptListStateSources(this, 3))

    val selectedItemSubject: me.soldavio.rxpm.a<Pair<Int, InvoiceListViewHolder>> =
        state(stateSource = ReceiptListStateHandlers(this, 3))

    val refreshAction = action(ReceiptListActionHandlers(this, 7))

    val retryAction = action(ReceiptListFunctions(this, 6))

    val filterClickAction = action(ReceiptListActionHandlers(this, 8))

    val dateRangeClickAction = action(ReceiptListActionHandlers(this, 9))

    val operationClickAction = action(ReceiptListFunctions(this, 7))

    val cancelOperationAction = action(ReceiptListActionConsumers(this, 0))

    val resendOperationAction = action(ReceiptListActionHandlers(this, 10))

    val uploadAction = action(ReceiptListActionHandlers(this, 11))

    val helpAction = action(ReceiptListDialogHandlers(this, 1))

    val closeAction = action(ReceiptListActionConsumers(this, 1))

    val searchAction = action(ReceiptListDialogHandlers(this, 2))

    val sortAction = action(ReceiptListActionConsumers(this, 2))

    /**
     * The count goes into the plural text; sum and fee are both formatted as money.
     */
    fun createSummary(
        message: String = "",
        count: Int = 0,
        sum: Double = 0.0,
        fee: Double = 0.0,
        showFee: Boolean = true
    ): ReceiptListSummary {
        val countText = resources.string(R.string.checks_total_text, count)
        val sumText = CurrencyHelper.formatCurrency(sum, true)
        val feeText = CurrencyHelper.formatCurrency(fee, true)
        // ReceiptListSummary takes the fee text before the sum text, and swapping them would show
        // each in the other's place.
        return ReceiptListSummary(message, countText, feeText, sumText, showFee)
    }

    override fun H() {
        // Matching check events update the count state and are passed on to the paging
        val checkCondition = ReceiptListFunctions(this, 0)
        val checkFilter = FunctionAdapter(23, checkCondition)
        val checks = checkSubject
        val matchingChecks = FilteredStream(checks, checkFilter)
        val secondCondition = ReceiptListFunctions(this, 12)
        val secondFilter = FunctionBridge(0, secondCondition)
        val filteredChecks = FilteredStream(matchingChecks, secondFilter)
        val toCount = ReceiptListFunctions(this, 17)
        val countMapper = FunctionBridge(4, toCount)
        // The count state is set in doOnNext, before the same event is mapped and used to refresh
        // the paging.
        val countUpdates = MappedStream(filteredChecks, countMapper).doOnNext(PresentationModel.D(countSubject))
        val pagingMapping = StreamLambdas(23)
        val pagingMapper = FunctionWrapper(0, pagingMapping)
        // Each event that gets this far triggers one paging refresh.
        val pagingSubscription = MappedStream(countUpdates, pagingMapper).doOnNext(paging.refreshConsumer).subscribe()
        val compositeDisposables = this.disposables
        // Both subscriptions live in disposables and end when they are cleared.
        compositeDisposables.add(pagingSubscription)

        // Reacts to connection state changes
        val connectionChanges = operationState.a().changes()
        val connectionCondition = StreamLambdas(14)
        val connectionFilter = FunctionAdapter(13, connectionCondition)
        val filteredConnection = FilteredStream(connectionChanges, connectionFilter)
        val onConnectionChange = ReceiptListFunctions(this, 8)
        // Only emissions get a handler; error and completion get no-op callbacks.
        compositeDisposables.add(
            filteredConnection.doOnNext(
                ConsumerAdapter(15, onConnectionChange)).subscribe()
        )
    }

    companion object {
        /**
         * The when has no else, so adding a ReceiptFilter value fails to compile until it is
         * mapped here. Default has no IncomeType and returns null.
         */
        fun incomeTypeOf(filter: ReceiptFilter): IncomeType? = when (filter) {
            ReceiptFilter.ForeignAgency -> IncomeType.FROM_FOREIGN_AGENCY
            ReceiptFilter.Default -> null
            ReceiptFilter.LegalEntity -> IncomeType.FROM_LEGAL_ENTITY
            ReceiptFilter.Individual -> IncomeType.FROM_INDIVIDUAL
        }
    }
}
