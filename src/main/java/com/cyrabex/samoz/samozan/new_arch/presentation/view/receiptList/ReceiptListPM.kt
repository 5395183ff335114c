/*
 * Drives the receipt list screen: it keeps paged receipts for one period and buyer kind, flags and
 * summary derived from them, and the dialogs and navigation messages that UI actions lead to.
 * Every load goes through loadPage, which the month chosen in onCreate, filter and period clicks,
 * check update events, a return to online and a finished cancel all call with offset 0, while
 * retry may append at the current offset. Page results and dialog chains are observed on the
 * Android main thread, so paging state is written there.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.data.DateRange
import com.cyrabex.samoz.samozan.new_arch.data.IncomeType
import com.cyrabex.samoz.samozan.new_arch.domain.check.CheckFilter
import com.cyrabex.samoz.samozan.paging.Paging
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.PresentationModel
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.CancelReason
import unnamed.ConnectionState
import me.soldavio.rxpm.widget.dialogControl
import unnamed.ResultState as DialogResult
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject as EventSubject
import io.reactivex.internal.operators.observable.ObservableFilter
import java.time.YearMonth
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor as JobsInteractor
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.mapper.IOperationMapper as OperationMapper
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.ICheckInteractor as OperationRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.configuration.IConfigurationInteractor as OperationsInteractor
import me.soldavio.rxpm.action
import me.soldavio.rxpm.command
import unnamed.ReceiptFilter
import unnamed.ReceiptListSummary
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.adapter.OperationItem as ReceiptsListItem
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import me.soldavio.rxpm.widget.DialogControl
import me.soldavio.rxpm.state
import io.reactivex.android.schedulers.AndroidSchedulers
import com.cyrabex.samoz.samozan.new_arch.data.Operation
import unnamed.NavCommand
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import io.reactivex.Maybe
import java.util.concurrent.TimeUnit

class ReceiptListPM(
    val presenterFactory: Boolean,
    val checkSource: OperationRepository,
    val sessionStore: JobsInteractor,
    val resources: ResourceProvider,
    val operationRepository: OperationsInteractor,
    val appStateUseCase: GetAppStateUseCase,
    val operationMapper: OperationMapper,
) : ScreenPresentationModel() {

    /**
     * Each update event from checkSource is replaced by the same CheckFilter.MonthClientFilter
     * value and forwarded, so subscribers only learn that checks changed; the forwarding
     * subscription is tied to the model's lifetime from construction.
     */
    val checkSubject: EventSubject<CheckFilter> =
        EventSubject.create<CheckFilter>().also { checkSource.getUpdateEvent().map<CheckFilter> { CheckFilter.MonthClientFilter(null, 3) }.subscribe(it::onNext, it::onError, it::onComplete).untilDestroy() }

    /**
     * Starts from the stored settings and then follows observeState(true).
     */
    val operationState: me.soldavio.rxpm.a<ConnectionState> =
        state(appStateUseCase.repository.getSettings()) { appStateUseCase.observeState(true) }

    val dateRangeSubject: me.soldavio.rxpm.a<DateRange> = state()

    val countSubject: me.soldavio.rxpm.a<Int> = state()

    // Pages of 100 items
    val paging = state(Paging.PageSnapshot<ReceiptsListItem>())

    // The next page is not asked for again once the server said it sent the last one.
    private var endReached = false

    // The page being loaded; a reload from the top drops it, so a list of another period or buyer
    // can't arrive after the new one.
    private var pageLoad: io.reactivex.disposables.Disposable? = null

    val pagingState: Observable<Paging.PageSnapshot<ReceiptsListItem>> = paging.observable

    val cancelReasonDialog: DialogControl<String, CancelReason> = dialogControl()

    val resultDialog: DialogControl<String, DialogResult> = dialogControl()

    val confirmDialog: DialogControl<Unit, Unit> = dialogControl()

    val inputDialog: DialogControl<String, String> = dialogControl()

    /**
     * An unloaded snapshot (items null) shows as an empty list here.
     */
    val itemsSubject: me.soldavio.rxpm.a<List<ReceiptsListItem>> =
        state(stateSource = { pagingState.map { it.items.orEmpty() } })

    /**
     * True only for a first load, when no items are held yet.
     */
    val loadingSubject: me.soldavio.rxpm.a<Boolean> =
        state(stateSource = { pagingState.map { it.loading && it.items == null } })

    /**
     * True while a reload runs over items already shown, because offset 0 copies the current
     * snapshot and keeps its items.
     */
    val refreshingSubject: me.soldavio.rxpm.a<Boolean> =
        state(stateSource = { pagingState.map { it.loading && it.items != null } })

    /**
     * Null items stay false, so an empty notice never shows before the first result.
     */
    val emptySubject: me.soldavio.rxpm.a<Boolean> =
        state(stateSource = { pagingState.map { !it.loading && it.items?.isEmpty() == true } })

    val filterSubject: me.soldavio.rxpm.a<ReceiptFilter> = state(ReceiptFilter.Default)

    /**
     * The initial summary is zero counts and sums with the fee hidden.
     */
    val summarySubject: me.soldavio.rxpm.a<ReceiptListSummary> =
        state(createSummary(showFee = false))

    val selectedItemsSubject: me.soldavio.rxpm.a<List<YearMonth>> =
        state()

    val selectedItemSubject: me.soldavio.rxpm.a<Pair<Int, YearMonth>> =
        state()

    val refreshAction = action<Unit> { doOnNext { loadPage(0) } }

    /**
     * After a failed reload (error set) starts again from the top; otherwise re-requests the page
     * at the stored offset, which after a failed append is the size of the list already held.
     */
    val retryAction = action<Unit> { doOnNext { loadPage(if (paging.value.error != null) 0 else paging.value.offset) } }

    /**
     * Clicking the filter already shown does nothing; a new one is stored before the reload so
     * loadPage reads it.
     */
    val filterClickAction = action<ReceiptFilter> { filter { it != filterSubject.b() }.doOnNext { accept(filterSubject, it); loadPage(0) } }

    val dateRangeClickAction = action<DateRange> { doOnNext { accept(dateRangeSubject, it); loadPage(0) } }

    /**
     * Clicks closer than 300 ms count once, and switchMapMaybe drops a lookup still running when a
     * newer click passes.
     */
    val operationClickAction = action<Operation> { throttleFirst(300, TimeUnit.MILLISECONDS).switchMapMaybe(::storedMessage).doOnNext(::sendMessage) }

    /**
     * Chain: the result dialog gets the receipt id, only a Success answer opens the reason dialog,
     * and its result is destructured into id and reason for cancelReceipt. A failed cancel goes to
     * errorConsumer and then completes, so the action keeps working; a successful one reloads from
     * the top.
     */
    val cancelOperationAction = action<Operation> { switchMapMaybe { resultDialog.showForResult(it.receiptUuid.orEmpty()) }.ofType(DialogResult.Success::class.java)
        .switchMapMaybe { cancelReasonDialog.showForResult(it.value) }
        .switchMapMaybe { (id, reason) -> checkSource.cancelReceipt(id, reason).observeOn(AndroidSchedulers.mainThread()).doOnError(errorConsumer).toMaybe().onErrorComplete() }
        .doOnNext { loadPage(0) } }

    /**
     * After the date check, the stored online or offline operation is loaded and turned into a
     * repeat-sale message tagged with SCREEN_NAME; a missing record, another Operation kind or an
     * error yields nothing.
     */
    val resendOperationAction = action<Operation> { throttleFirst(300, TimeUnit.MILLISECONDS).switchMapMaybe(::confirmDeviceTime)
        .switchMapMaybe { operation -> when (operation) {
            is Operation.Online -> checkSource.getStoredOnlineOperation(operation.operationKey).filter { it != null }.map<AppNavigationMessage> { AppNavigationMessage.RepeatSellWithIncome(it!!, SCREEN_NAME) }
            is Operation.Offline -> checkSource.getStoredOfflineOperation(operation.operationKey).filter { it != null }.map<AppNavigationMessage> { AppNavigationMessage.RepeatSellWithNewSell(it!!, SCREEN_NAME) }
            else -> Maybe.empty() }.onErrorComplete().observeOn(AndroidSchedulers.mainThread()) }
        .doOnNext(::sendMessage) }

    // The e-mail export, close, search and sort handlers (ReceiptListActionHandlers 11,
    // ReceiptListActionConsumers 1 and 2, ReceiptListDialogHandlers 2) are declared nowhere.
    val uploadAction = action<Unit>()

    /**
     * Throttled like the other click actions, then sends a tip with the help header and screen
     * text and null as the third argument.
     */
    val helpAction = action<Unit> { throttleFirst(300, TimeUnit.MILLISECONDS).doOnNext {
        sendMessage(NavCommand.TipShown(resources.getStringSimple(R.string.help_dialog_header_text), resources.getStringSimple(R.string.operations_screen_help_text), null)) } }

    val closeAction = action<Unit>()

    val searchAction = action<Unit>()

    val sortAction = action<Unit>()

    // The redesigned list's period filter: its button asks the screen to open the date picker.
    val pagingSubscriber = command<Unit>()

    /**
     * Only relays the click to pagingSubscriber for the screen to handle.
     */
    val detailAction = action<Unit> { doOnNext { pagingSubscriber.accept(Unit) } }

    fun createSummary(
        message: String = "",
        count: Int = 0,
        sum: Double = 0.0,
        fee: Double = 0.0,
        showFee: Boolean = true
    ): ReceiptListSummary {
        // The count goes into a plural-free string resource, and both amounts are formatted by
        // CurrencyHelper with the same flag.
        val countText = resources.getString(R.string.checks_total_text, count)
        val sumText = CurrencyHelper.formatCurrency(sum, true)
        val feeText = CurrencyHelper.formatCurrency(fee, true)
        return ReceiptListSummary(message, countText, feeText, sumText, showFee)
    }

    override fun onCreate() {
        super.onCreate()
        // The months from the user's registration to this one; the list opens on this month.
        sessionStore.getUserRegistrationDate().map { YearMonth.of(it.year, it.monthValue) }
            .onErrorReturn { YearMonth.now() }
            .map { first -> generateSequence(first) { it.plusMonths(1) }.takeWhile { !it.isAfter(YearMonth.now()) }.toList().ifEmpty { listOf(YearMonth.now()) } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ months ->
                accept(selectedItemsSubject, months)
                // Selects the last month, the current one; e.g. registration three months ago
                // gives four months, so index 3.
                accept(selectedItemSubject, months.lastIndex to months.last())
                // The period runs from the first to the last day of that month.
                accept(dateRangeSubject, DateRange(months.last().atDay(1), months.last().atEndOfMonth()))
                loadPage(0)
            }, {}).untilDestroy()
        // Matching check events update the count state and are passed on to the paging
        val checks = checkSubject
        // Any check update reloads from the top on the main thread.
        val pagingSubscription = checks.observeOn(AndroidSchedulers.mainThread()).subscribe { loadPage(0) }
        val compositeDisposables = this.disposables
        compositeDisposables.add(pagingSubscription)

        // Reacts to connection state changes
        val connectionChanges = operationState.a().skip(1)
        // skip(1) passes over the first emission; after that only a change to Online reloads.
        val filteredConnection = ObservableFilter(connectionChanges) { it is ConnectionState.Online }
        compositeDisposables.add(
            filteredConnection.observeOn(AndroidSchedulers.mainThread()).doOnNext { loadPage(0) }.subscribe({}, {})
        )
    }

    /**
     * Offset 0 reloads the list from the top; any other offset appends the next page.
     */
    private fun loadPage(offset: Int) {
        // Appends stop once the server reported the end or while another append is marked in
        // flight.
        if (offset != 0 && (endReached || paging.value.finished)) return
        // Only a reload cancels the running request; an append leaves it and replaces the
        // reference.
        if (offset == 0) pageLoad?.dispose()
        // A reload sets loading; an append sets finished instead, which the guard above uses to
        // block a second append until this one ends.
        accept(paging, paging.value.copy(loading = offset == 0, finished = offset != 0, error = null, lastError = null))
        // The period and the kind of buyer current at the call; a later change reloads.
        pageLoad = checkSource.loadIncomesForRange(offset, PAGE_SIZE, dateRangeSubject.valueOrNull, incomeTypeOf(filterSubject.b()))
            .map { page -> page.isEndReached to operationMapper.map(page.items) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (end, items) ->
                endReached = end
                // Appending keeps the held items; e.g. 100 held plus a page of 100 gives 200 and
                // the next offset 200.
                val all = (if (offset == 0) emptyList() else paging.value.items.orEmpty()) + items
                // The new snapshot is built from items and offset only, clearing loading, finished
                // and errors set above.
                accept(paging, Paging.PageSnapshot(items = all, offset = all.size))
                accept(countSubject, all.size)
            }, {
                // A failed reload keeps the old items and records error; a failed append clears
                // finished so retry can append again, and records lastError.
                accept(paging, if (offset == 0) paging.value.copy(loading = false, error = it) else paging.value.copy(finished = false, lastError = it))
            }).also { it.untilDestroy() }
    }

    /**
     * The stored receipt of an online operation or the stored request of an offline one.
     */
    private fun storedMessage(operation: Operation): Maybe<NavCommand> = when (operation) {
        is Operation.Online -> checkSource.getStoredOnlineOperation(operation.operationKey).filter { it != null }.map<NavCommand> { NavCommand.IncomeLoaded(it!!) }
        is Operation.Offline -> checkSource.getStoredOfflineOperation(operation.operationKey).filter { it != null }.map<NavCommand> { NavCommand.NewSellSubmitted(it!!) }
        else -> Maybe.empty()
    }.onErrorComplete().observeOn(AndroidSchedulers.mainThread())

    /**
     * With the device's date out of step with the server's, warns first and goes on once confirmed.
     */
    private fun <T : Any> confirmDeviceTime(value: T): Maybe<T> =
        operationRepository.isOutOfSyncDate().observeOn(AndroidSchedulers.mainThread())
            .flatMapMaybe { outOfSync -> if (outOfSync) confirmDialog.showForResult(Unit).map { value } else Maybe.just(value) }
            .onErrorReturnItem(value)

    companion object {
        // Passed as the page size for each request.
        private const val PAGE_SIZE = 100
        private const val SCREEN_NAME = "ReceiptListScreen"

        // Default maps to null; each other filter maps to its IncomeType for the request.
        fun incomeTypeOf(filter: ReceiptFilter): IncomeType? = when (filter) {
            ReceiptFilter.ForeignAgency -> IncomeType.FROM_FOREIGN_AGENCY
            ReceiptFilter.Default -> null
            ReceiptFilter.LegalEntity -> IncomeType.FROM_LEGAL_ENTITY
            ReceiptFilter.Individual -> IncomeType.FROM_INDIVIDUAL
        }
    }
}
