/*
 * Presentation model for a paged invoice list with a status filter, an optional date range, a
 * search query and a summary header. The constructor's range and filter pick the initial banner,
 * push the range into dateRangeSubject and set the starting status. fillCustomDateFilter combines
 * status and date range to produce later header values. onResume wires search query changes, app
 * state changes and provider invoice changes into subscriptions held by rxDisposer, and two of
 * them load pages through paging.loader. User actions go to handler objects built with this model
 * as their receiver.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices

import com.cyrabex.samoz.samozan.domain.model.InvoiceStatusFilter
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.data.DateRange
import com.cyrabex.samoz.samozan.paging.LimitOffsetPagingImpl
import com.cyrabex.samoz.samozan.utils.pm.create
import com.gnivts.selfemployed.R
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import me.soldavio.rxpm.PresentationModel
import me.soldavio.rxpm.widget.DialogControl
import unnamed.AnalyticsTracker
import unnamed.AppState
import unnamed.BiFunction
import unnamed.CheckState
import unnamed.CommonUtils
import unnamed.ConsumerAdapter
import me.soldavio.rxpm.widget.dialogControl
import unnamed.DerivedObservable
import unnamed.FunctionAdapter
import unnamed.FunctionWrapper
import io.reactivex.internal.functions.Functions
import unnamed.HeaderState
import unnamed.InvoiceItem
import unnamed.InvoiceListFunction
import unnamed.InvoiceListFunction2
import unnamed.InvoiceListProvider
import unnamed.InvoiceListState
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor as JobsInteractor
import unnamed.LifecycleState
import unnamed.ListStateBinding
import io.reactivex.internal.operators.observable.ObservableMap
import unnamed.MapperAdapter
import unnamed.MapperWrapper
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import unnamed.NextConsumer
import io.reactivex.Observable
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.ICheckInteractor as OperationRepository2
import unnamed.PageSource
import unnamed.PairCombiner
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import unnamed.PublishSubject2
import unnamed.Resolver
import unnamed.ResourceProvider2
import unnamed.ResultState
import unnamed.SimpleFunction
import unnamed.StateBinding
import unnamed.StaticFunction

class InvoiceListPM constructor(
    val invoiceItemFactory: InvoiceItem.Factory,
    val source: InvoiceListProvider,
    val resourceProvider: ResourceProvider2,
    val operationRepository: OperationRepository2,
    val jobsInteractor: JobsInteractor,
    val resolver: Resolver,
    val analyticsTracker: AnalyticsTracker,
    val getAppStateUseCase: GetAppStateUseCase,
    range: DateRange?,
    filter: InvoiceStatusFilter?,
) : ScreenPresentationModel() {

    /**
     * Converts list states back to the domain filter, the reverse of the mapping done in init.
     */
    class InvoiceStatusMapper {

        companion object {

            /**
             * Any InvoiceListState other than the eight listed throws NoWhenBranchMatchedException
             * instead of falling back to ALL.
             */
            @JvmStatic
            fun toStatusFilter(state: InvoiceListState): InvoiceStatusFilter =
                when (state) {
                    InvoiceListState.Created -> InvoiceStatusFilter.CREATED
                    InvoiceListState.FundReceived -> InvoiceStatusFilter.FUND_RECEIVED
                    InvoiceListState.Paid -> InvoiceStatusFilter.PAID
                    InvoiceListState.PaidWithReceipt -> InvoiceStatusFilter.PAID_WITH_RECEIPT
                    InvoiceListState.PaidWithoutReceipt -> InvoiceStatusFilter.PAID_WITHOUT_RECEIPT
                    InvoiceListState.ToPayment -> InvoiceStatusFilter.TO_PAYMENT
                    InvoiceListState.All -> InvoiceStatusFilter.ALL
                    InvoiceListState.Cancelled -> InvoiceStatusFilter.CANCELLED
                    else -> throw NoWhenBranchMatchedException()
                }

        }

    }

    // Fed by the provider's invoice change stream
    val submitSubject: PublishSubject2<Unit> = PublishSubject2<Unit>().also { source.invoiceChanges().subscribe(it) }
    /**
     * Starts from the state the repository reports at construction time. Later values come from
     * the StateBinding source, and onResume reacts to each distinct value.
     */
    val stateSubject = state<AppState>(

        getAppStateUseCase.repository.currentState(),
        StateBinding(this, 0)
    )

    val pageSizeSubject = state<Int>()
    /**
     * Created with no value. Init fills it only when a range is passed, and fillCustomDateFilter
     * cannot emit a combined value before it has one.
     */
    val dateRangeSubject = state<DateRange>()

    /**
     * Both the search stream and the submit stream in onResume are composed through this paging's
     * loader, so they drive one shared page state.
     */
    val paging = LimitOffsetPagingImpl(
        PageSource(100, SimpleFunction(5)),
        InvoiceListPagePresenter(this)
    )
    val pagingState = paging.stateObservable
    val loadingSubject = state<Boolean>(stateSource = StateBinding(this, 1))

    val searchControl = create()
    val filterText: DialogControl<String, ResultState> = dialogControl()
    val filterRange: DialogControl<String, Pair<String, String>> = dialogControl()
    val refreshRelay: DialogControl<Unit, Unit> = dialogControl()
    val retryRelay: DialogControl<Unit, Unit> = dialogControl()
    val searchRelay: DialogControl<String, ResultState> = dialogControl()
    val clearRelay: DialogControl<String, String> = dialogControl()
    val lifecycleState: LifecycleState = CommonUtils.createLifecycleState(this)

    /**
     * Both are declared without an initializer and are assigned in init, which must run before
     * anything reads them.
     */
    val customDateFilter: me.soldavio.rxpm.a<HeaderState>
    val statusSubject: me.soldavio.rxpm.a<InvoiceListState>

    init {
        // Example: CREATED with a range gives the date banner, filled with from when from equals
        // to and with to otherwise. FUND_RECEIVED gives the incomes banner whether or not a range
        // is present. Every other filter, and CREATED without a range, gives an empty banner.
        val banner =
            if (filter == InvoiceStatusFilter.CREATED && range != null) {
                val to = range.to
                val from = range.from
                resourceProvider.getString(
                    R.string.checks_list_filter_date_banner_clicked,
                    if (from == to) from.toString() else to.toString()
                )
            } else if (filter == InvoiceStatusFilter.FUND_RECEIVED) {
                resourceProvider.getString(R.string.checks_list_filter_create_incomes_banner_clicked)
            } else {
                ""
            }

        // A null range leaves dateRangeSubject untouched, so the combined header source stays
        // silent until a range arrives some other way.
        range?.let { dateRangeSubject.b.accept(it) }
        // The header starts with count 0 and both amounts at zero, and the banner is shown only
        // when the banner text is non-empty. Later headers come from fillCustomDateFilter.
        customDateFilter = state(

            buildHeader(banner, bannerVisible = banner.isNotEmpty()),
            ::fillCustomDateFilter
        )

        // The null second argument means no source is attached, so this status changes only
        // through its own consumers.
        statusSubject = state(

            when (filter) {
                InvoiceStatusFilter.CREATED -> InvoiceListState.Created
                InvoiceStatusFilter.FUND_RECEIVED -> InvoiceListState.FundReceived
                InvoiceStatusFilter.PAID -> InvoiceListState.Paid
                InvoiceStatusFilter.PAID_WITH_RECEIPT -> InvoiceListState.PaidWithReceipt
                InvoiceStatusFilter.PAID_WITHOUT_RECEIPT -> InvoiceListState.PaidWithoutReceipt
                InvoiceStatusFilter.TO_PAYMENT -> InvoiceListState.ToPayment
                InvoiceStatusFilter.CANCELLED -> InvoiceListState.Cancelled
                InvoiceStatusFilter.ALL -> InvoiceListState.All
                // A missing filter is treated the same as ALL.
                null -> InvoiceListState.All
            },
            null
        )
    }

    val itemsSubject = state<List<InvoiceItem>>(stateSource = ListStateBinding(this, 0))
    val selectedSubject = state<Pair<Int, InvoiceItem>>(stateSource = StateBinding(this, 2))
    val checkStatesSubject = state<List<CheckState>>(stateSource = ListStateBinding(this, 1))

    val enabledSubject1 = state<Boolean>(stateSource = StateBinding(this, 3))

    val enabledSubject2 = state<Boolean>(stateSource = ListStateBinding(this, 2))

    val textSubject = state<String>(stateSource = StateBinding(this, 4))

    /**
     * Each action passes its events to a handler object that is constructed with this model.
     */
    val filterClickAction = action(InvoiceListFunction2(this, 9))
    val dateFilterAction = action(InvoiceListFunction(this, 11))
    val statusFilterAction = action(InvoiceListFunction2(this, 10))
    val clearFilterAction = action(InvoiceListFunction2(this, 11))
    val itemClickAction = action(InvoiceListFunction(this, 13))
    val cancelInvoiceAction = action(InvoiceActionHandler(this, 0))
    val goToCheckScreenAction = action(InvoiceCommandHandler(this, 0))
    val helpAction = action(InvoiceActionHandler(this, 1))
    val repeatInvoiceAction = action(InvoiceCommandHandler(this, 1))
    val uploadToEmailAction = action(InvoiceActionHandler(this, 2))
    val refreshAction = action(InvoiceListFunction(this, 14))
    val loadNextPageAction = action(InvoiceListFunction2(this, 12))

    fun buildHeader(
        banner: String = "",
        count: Int = 0,
        amount: BigDecimal = BigDecimal.ZERO,
        secondAmount: BigDecimal = BigDecimal.ZERO,
        bannerVisible: Boolean = true
    ): HeaderState {
        // The count goes into a formatted string resource. For example, the header from init
        // formats count 0 and two zero amounts.
        val countText = resourceProvider.getString(R.string.check_item_header_count, count)
        val amountText = CurrencyHelper.formatCurrency(amount, true)
        val secondAmountText = CurrencyHelper.formatCurrency(secondAmount, true)

        // HeaderState receives the second amount's text ahead of the first amount's text, which is
        // the reverse of the parameter order.
        return HeaderState(banner, countText, secondAmountText, amountText, bannerVisible)
    }

    override fun onResume() {
        // Each search query change passes through two derived stages before it is debounced.
        val searchQueries = DerivedObservable(
            DerivedObservable(
                searchControl.query.changes(),
                FunctionWrapper(5, InvoiceListFunction(this, 0))
            ),
            FunctionWrapper(10, InvoiceListFunction(this, 21))
        )
        // A burst of changes less than 300 ms apart yields only its last value. A value equal to
        // the one emitted before it is dropped, so ending up at the same query again does not
        // reload.
        val debouncedQueries = searchQueries.debounce(300L, TimeUnit.MILLISECONDS).distinctUntilChanged()
        // subscribe() has no callbacks because loading is done by the paging loader. Each onResume
        // call adds fresh subscriptions to rxDisposer.
        rxDisposer.add(
            ObservableMap(debouncedQueries, FunctionAdapter(11, StaticFunction(26)))
                .compose(paging.loader)
                .subscribe()
        )
        // Reacts only when the app state actually changes. The handler runs as a side effect in
        // doOnNext.
        rxDisposer.add(
            DerivedObservable(stateSubject.a().distinctUntilChanged(), FunctionAdapter(17, StaticFunction(29)))
                .doOnNext(
                    ConsumerAdapter(19, InvoiceListFunction2(this, 7)))
                .subscribe()
        )
        // Each invoice change event from the provider is mapped twice and then combined with
        // pageSizeSubject before it reaches the loader.
        val submits = ObservableMap(
            DerivedObservable(submitSubject, FunctionAdapter(24, InvoiceListFunction(this, 12))),
            FunctionWrapper(1, InvoiceListFunction(this, 16))
        ).compose(PresentationModel.D(pageSizeSubject))
        rxDisposer.add(
            ObservableMap(submits, MapperAdapter(4, SimpleFunction(6)))
                .compose(paging.loader)
                .subscribe()
        )
    }

    private fun fillCustomDateFilter(): Observable<HeaderState> {
        // combineLatest emits a status and range pair whenever either input changes, but only
        // after both inputs have produced a value.
        val statusAndRange = Observable.combineLatest(
            statusSubject.a(),
            dateRangeSubject.a(),
            PairCombiner.INSTANCE
        )
        val mapped = DerivedObservable(
            DerivedObservable(statusAndRange, FunctionAdapter(8, InvoiceListFunction2(this, 1))),
            FunctionAdapter(9, InvoiceListFunction2(this, 2))
        )
        // flatMapSingle does not cancel earlier Singles, so when the status or range changes
        // quickly, results arrive in completion order. The side effect runs before each result is
        // mapped into a HeaderState.
        return ObservableMap(
            ObservableFlatMapSingle(mapped, FunctionAdapter(10, InvoiceListFunction2(this, 3)))
                .doOnNext(NextConsumer(22, InvoiceListFunction(this, 1))),
            MapperWrapper(17, InvoiceListFunction(this, 2))
        )
    }

    class IsNotDeletedCombiner : BiFunction<Boolean, AppState, Boolean> {

        /**
         * Yields true only when the flag is true and the app state is not Deleted. For example,
         * (true, Deleted) gives false and (true, any other state) gives true.
         */
        override fun apply(t1: Boolean, t2: AppState): Boolean {
            return t1 && t2 !is AppState.Deleted
        }
    }

    class EmptyTextCombiner(private val pm: InvoiceListPM) : BiFunction<Boolean, List<*>, String> {

        /**
         * The query is read at call time instead of being passed in, so only an emission from the
         * two inputs recomputes this text.
         */
        override fun apply(t1: Boolean, t2: List<*>): String {
            val booleanValue = t1
            val resourceProvider = pm.resourceProvider
            val query = pm.searchControl.query.current()
            // Example: flag false, empty list and query "a" gives no_matches_found_text. Flag
            // false, empty list and empty query gives empty_list. A true flag or a non-empty list
            // gives "".
            return if (!booleanValue) {
                when {
                    t2.isEmpty() && query.isNotEmpty() -> resourceProvider.getString(R.string.no_matches_found_text)
                    t2.isEmpty() -> resourceProvider.getString(R.string.empty_list)
                    else -> ""
                }
            } else {
                ""
            }
        }
    }
}
