/*
 * Drives a screen that lists checks for one period, filtered by status, search text and either a
 * chosen month or a picked date range. Each filter lives in an rxpm state, and each user action
 * that changes one ends by pushing into getChecksList. That action builds the request filters
 * through makeFilterList, runs the request in GetChecksListSingleFactory and hands the result to
 * GetChecksListResultConsumer. Tabs and radio buttons set currentChecksType, month taps set
 * currentMonth, and the date picker sets currentDateRange and turns range mode on. Separate chains
 * handle emailing the list, cancelling checks through dialogs, and navigation messages for
 * repeating or opening a check.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import android.util.Patterns
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.data.ClientInfo
import com.cyrabex.samoz.samozan.new_arch.data.DateRangeFilter
import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.MonthTotalCheckInfoResponse
import com.cyrabex.samoz.samozan.new_arch.domain.datepicker.DateRange
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import unnamed.NavCommand
import unnamed.NavOptions
import com.cyrabex.samoz.samozan.new_arch.presentation.data.checkList.InvoiceList
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.ICheckInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.checksList.IChecksListInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxpayer.ITaxPayerInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList.adapter.MonthItem
import com.cyrabex.samoz.samozan.server.model.ChecksListFilter
import com.cyrabex.samoz.samozan.server.model.ChecksListSort
import com.cyrabex.samoz.samozan.utils.main.offline.manager.AppState
import com.cyrabex.samoz.samozan.utils.main.offline.manager.IAppStateManager
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider
import com.daimajia.swipe.SwipeLayout
import com.jakewharton.rxbinding3.material.TabLayoutSelectionEvent
import com.jakewharton.rxbinding3.material.TabLayoutSelectionReselectedEvent
import com.jakewharton.rxbinding3.material.TabLayoutSelectionSelectedEvent
import com.jakewharton.rxbinding3.material.TabLayoutSelectionUnselectedEvent

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import me.soldavio.rxpm.action
import me.soldavio.rxpm.command
import me.soldavio.rxpm.state
import me.soldavio.rxpm.widget.dialogControl
import me.soldavio.rxpm.widget.inputControl

import org.threeten.bp.LocalTime
import org.threeten.bp.YearMonth
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

/**
 * dateRange and filterChecksStatus seed the range and status states, with a null status becoming
 * an empty string. isBannerClicked seeds dateRangeFilter and also stops tab switches from
 * replacing the status filter.
 */
class ChecksListPM(
    internal val taxPayerInteractor: ITaxPayerInteractor,
    internal val checksListInteractor: IChecksListInteractor,
    internal val resourceProvider: ResourceProvider,
    internal val checkInteractor: ICheckInteractor,
    private val userInteractor: IUserInteractor,
    private val appStateManager: IAppStateManager,
    dateRange: DateRange? = DateRange(),
    filterChecksStatus: String? = "",
    isBannerClicked: Boolean = false
) : ScreenPresentationModel() {
    companion object {
        private const val SORT_BY_CREATED_DATE = "createdAt"

        // The name the check screen is told it was opened from.
        private const val SCREEN_NAME = "ChecksListScreen"

        /**
         * Names of the filters sent to the server as ChecksListFilter pairs; makeFilterList adds
         * them in the order status, from, to, search.
         */
        private const val FILTER_BY_SEARCH_INPUT = "context"
        private const val FILTER_BY_INVOICE_TYPE = "status"
        private const val FILTER_BY_FROM_DATE = "from"
        private const val FILTER_BY_TO_DATE = "to"

        /**
         * Status shared by the paid tab and the "all paid" radio button, and the fallback for any
         * paid button id other than the two specific ones.
         */
        private const val ALL_PAID_TYPE = "PAID"

        /**
         * Compared with tab.id in tabSelection and toggleSubFilters; any id other than the
         * created, paid and cancelled ones falls to the else branch, which gives an empty status
         * and so no status filter.
         */
        private const val CREATED_TAB_ID = 1111
        private const val PAID_TAB_ID = 1112
        private const val ALL_TAB_ID = 1110
        private const val CANCELLED_TAB_ID = 1113

        /**
         * Ids compared in rbCreatedChecked; any id other than the to-pay and fund-received ones
         * maps to CREATED.
         */
        private const val RB_ALL_CREATED_ID = 2223
        private const val RB_CREATED_TO_PAY = 2224
        private const val RB_FUND_RECEIVED = 2225

        /**
         * Ids compared in rbPaidChecked; any id other than with-receipt and without-receipt maps
         * to ALL_PAID_TYPE.
         */
        private const val RB_PAID_WITH_RECEIPT_ID = 2221
        private const val RB_PAID_WITHOUT_RECEIPT_ID = 2222
        private const val RB_ALL_PAID_ID = 2220

        /**
         * 24-hour hour:minute pattern, so a time of five past nine prints as 09:05.
         */
        internal val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    }

    val appState = state<AppState> {
        appStateManager.observeAppState()
    }

    /**
     * throttleFirst keeps the first tap and drops any other tap within the next 300 ms, so a
     * double tap is handled once; the same guard recurs on the other click actions here.
     */
    val noInternetClick = action<Unit> {
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .doOnNext(NoInternetClickHandler(this@ChecksListPM))
    }

    /**
     * Starts at null and then holds the last layout passed to setCurrentSwipedLayout.
     */
    val currentSwipedLayout = state<SwipeLayout>(null) { setCurrentSwipedLayout.observable }
    val setCurrentSwipedLayout = action<SwipeLayout>()

    /**
     * Holds the starting status and is not changed again in this class.
     */
    val startWithBannerChecksType = state(filterChecksStatus ?: "")

    /**
     * Status sent to the server; an empty value means makeFilterList adds no status filter at all.
     */
    val currentChecksType = state(filterChecksStatus ?: "")

    val message = state("")

    val searchInput = inputControl("")

    /**
     * debounce lets text through only after 100 ms without a new change, so quickly typing three
     * letters sends one request for the whole word.
     */
    val searchTextChanges = action<CharSequence> {
        debounce(100, TimeUnit.MILLISECONDS)
            .doOnNext {
                // The clear cross shows while there is text; the typed text is the search.
                changeSearchCrossVisibility.accept(it.isNotEmpty())
                getChecksList.accept(it.toString())
            }
    }

    val changeSearchCrossVisibility = command<Boolean>()

    val clearSearch = action<Unit> {
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .doOnNext {
                // The text is reset before the empty request, so makeFilterList then sends an
                // empty search value.
                searchInput.text.accept("")
                getChecksList.accept("")
                changeSearchCrossVisibility.accept(false)
            }
    }

    val currentMonth = state(YearMonth.now())

    val selectedMonthPosition = action<Int> {
        doOnNext {
            // Position 0 is the current month and position n is n months back, matching
            // monthItems, which also starts at the current month and goes back; position 2 selects
            // the month before last.
            currentMonth.accept(YearMonth.now().minusMonths(it.toLong()))
            getChecksList.accept("")
        }
    }

    val setDateRangeTotalInfo = command<MonthTotalCheckInfoResponse>()

    /**
     * An empty argument means reload with the current search text, and a non-empty one means
     * search for it. Only arguments that are empty or equal to the current text pass the filter,
     * and switchMapSingle drops a request still in flight once a newer one starts, so the last
     * query wins.
     */
    val getChecksList = action<String> {
        doOnNext {
            if (searchInput.text.value != it && it != "") {
                searchInput.text.accept(it)
            }
        }
            .filter {
                if (it.isNotEmpty() && it != searchInput.text.value) {
                    searchInput.text.accept(it)
                }
                // The search error is cleared whenever the argument is empty or matches the
                // current search text.
                if (it.isEmpty() || it == searchInput.text.value) {
                    searchInput.error.accept("")
                }
                it.isEmpty() || it == searchInput.text.value
            }
            .switchMapSingle(GetChecksListSingleFactory(this@ChecksListPM))
            .doOnNext(GetChecksListResultConsumer(this@ChecksListPM))
    }

    // The period is the picked date range while it is shown, otherwise the current month.
    internal fun makeFilterList(
        isNeedSearchValue: Boolean = true
    ): List<ChecksListFilter> {
        // The from and to filters are always added; the status filter is added only when a status
        // is set, and the search filter only when isNeedSearchValue is true.
        val checksListFilterList = mutableListOf<ChecksListFilter>()

        if (currentChecksType.value.isNotEmpty()) {
            checksListFilterList.add(ChecksListFilter(FILTER_BY_INVOICE_TYPE, currentChecksType.value))
        }

        // The start date becomes midnight in UTC, so the first of the month is sent as that day at
        // 00:00 with offset Z.
        val startDate = if (dateRangeFilter.value.isNeedToShowDateRange) currentDateRange.value.startDate
        else currentMonth.value.atDay(1)
        checksListFilterList.add(
            ChecksListFilter(
                FILTER_BY_FROM_DATE,
                DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(startDate?.atStartOfDay()?.atOffset(ZoneOffset.UTC))
            )
        )

        // The end date gets LocalTime.MAX, so the whole last day up to 23:59:59.999999999 UTC is
        // included.
        val endDate = if (dateRangeFilter.value.isNeedToShowDateRange) currentDateRange.value.endDate
        else currentMonth.value.atEndOfMonth()
        checksListFilterList.add(
            ChecksListFilter(
                FILTER_BY_TO_DATE,
                DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(endDate?.atTime(LocalTime.MAX)?.atOffset(ZoneOffset.UTC))
            )
        )
        // The email export passes false, so the search text is left out of its filters.
        if (isNeedSearchValue) {
            checksListFilterList.add(ChecksListFilter(FILTER_BY_SEARCH_INPUT, searchInput.text.value))
        }

        return checksListFilterList
    }

    val checksList = state<List<InvoiceList>>()

    /**
     * Lists months from the current one back to the registration month inclusive; a user who
     * registered two months ago gets three items, newest first. A registration month later than
     * now yields an empty list.
     */
    val monthItems = state<List<MonthItem>> {
        userInteractor.getUserRegistrationDate()
            .flatMapObservable { registrationDate ->
                val firstMonth = YearMonth.from(registrationDate)
                val months = mutableListOf<MonthItem>()
                var month = YearMonth.now()
                while (!month.isBefore(firstMonth)) {
                    months.add(MonthItem(month))
                    month = month.minusMonths(1)
                }
                Observable.just(months)
            }
    }

    val rbPaidChecked = action<Int> {
        // Tapping the already chosen button is ignored; the -1 start value lets the first real tap
        // through.
        filter { it != currentPaidRadioButton.value }
            .doOnNext {
                currentPaidRadioButton.accept(it)
                // Each paid button filters by its own status; "all paid" by every paid one.
                currentChecksType.accept(
                    when (it) {
                        RB_PAID_WITH_RECEIPT_ID -> "PAID_WITH_RECEIPT"
                        RB_PAID_WITHOUT_RECEIPT_ID -> "PAID_WITHOUT_RECEIPT"
                        else -> ALL_PAID_TYPE
                    }
                )
                getChecksList.accept("")
            }
    }

    val rbCreatedChecked = action<Int> {
        // Same guard as the paid buttons: a repeated tap on the current button sends no request.
        filter { it != currentCreatedRadioButton.value }
            .doOnNext {
                currentCreatedRadioButton.accept(it)
                // Each created button filters by its own status; "all created" by CREATED.
                currentChecksType.accept(
                    when (it) {
                        RB_CREATED_TO_PAY -> "TO_PAYMENT"
                        RB_FUND_RECEIVED -> "FUND_RECEIVED"
                        else -> "CREATED"
                    }
                )
                getChecksList.accept("")
            }
    }

    val uploadToEmailClicks = action<Unit> {
        // Reads the stored taxpayer so the dialog opens prefilled with their email, or empty when
        // it has none.
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .flatMapSingle { taxPayerInteractor.getStoredTaxPayer() }
            .doOnNext { uploadDialog.show(it.email ?: "") }
    }

    val uploadDialog = dialogControl<String, Unit>()

    val dialogUploadClick = action<String> {
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .doOnNext {
                // Only text that the platform email pattern accepts is sent; anything else opens
                // the error dialog and nothing is sent.
                if (Patterns.EMAIL_ADDRESS.matcher(it).matches()) correctUploadClicks.accept(it)
                else incorrectEmailDialog.show(Unit)
            }
    }

    val incorrectEmailDialog = dialogControl<Unit, Unit>()

    val correctUploadClicks = action<String> {
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .doOnNext { }
            .switchMapCompletable { email ->
                checksListInteractor.sendChecksToEmail(email, listOf(ChecksListSort(SORT_BY_CREATED_DATE, true)), makeFilterList(false))
                    .doOnComplete { sendCompletedDialog.show(email) }
            }
            .toObservable<Unit>()
    }

    val sendCompletedDialog = dialogControl<String, Unit>()

    /**
     * May be null when the constructor is given null; makeFilterList reads it only while range
     * mode is on.
     */
    val currentDateRange = state(dateRange)

    /**
     * Range mode starts on only when a start date was passed in; the second flag records whether
     * the screen was opened from a banner.
     */
    val dateRangeFilter = state(
        initialValue = DateRangeFilter(dateRange?.startDate != null, isBannerClicked)
    )

    val calendarClicks = action<Unit> {
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .doOnNext {
                showDateRangePicker.accept(Unit)
            }
    }

    val showDateRangePicker = command<Unit>()

    val dateRangeReceived = action<DateRange> {
        doOnNext {
            currentDateRange.accept(
                it.copy(
                    startDate = it.startDate,
                    endDate = it.endDate
                )
            )
            // -1 leaves no tab selected while a custom range is shown.
            selectedTabIndex.accept(-1)
            dateRangeFilter.accept(dateRangeFilter.value.copy(isNeedToShowDateRange = true))
            getChecksList.accept("")
        }
    }

    val closeDateRange = action<Unit> {
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .doOnNext {
                // Closing the range goes back to the first tab and to month mode, but keeps
                // currentChecksType as it was.
                selectedTabIndex.accept(0)
                dateRangeFilter.accept(dateRangeFilter.value.copy(isNeedToShowDateRange = false))
                getChecksList.accept("")
            }
    }

    val cancelCheckItemClicks = action<Pair<CheckResponse, Int>> {
        // The item's confirm dialog runs first, only a YES answer goes on to the cancel request,
        // and a new tap drops any dialog or request still pending.
        switchMapMaybe(CancelCheckItemDialogHandler(this@ChecksListPM))
            .filter(IsDialogResultYes)
            .switchMapSingle(CancelCheckRequestHandler(this@ChecksListPM))
    }

    internal val showCancelReceiptDialog = action<String> {
        // The second value of the dialog result picks the follow-up: true opens the manual
        // receipt-cancel dialog, and false opens the without-receipt one.
        switchMapMaybe { cancelReceiptDialog.showForResult(it) }
            .map { (_, withReceipt) ->
                if (withReceipt) cancelReceiptManualDialog.show(Unit)
                else cancelWithoutReceiptDialog.show(Unit)
            }
    }

    val showSelectCancelReceiptReasonDialog = action<String> {
        switchMapMaybe { selectCancelReceiptReasonDialog.showForResult(it) }
            .map<Disposable> { (receiptId, reason) ->
                checkInteractor.cancelReceipt(receiptId, reason)
                    .subscribe({ _ -> getChecksList.accept("") }, { })
            }
    }

    /**
     * Each control's first type is the value shown in the dialog and the second is the value it
     * returns.
     */
    val cancelReceiptDialog = dialogControl<String, Pair<String, Boolean>>()
    val selectCancelReceiptReasonDialog = dialogControl<String, Pair<String, String>>()
    val cancelReceiptManualDialog = dialogControl<Unit, Unit>()
    val cancelWithoutReceiptDialog = dialogControl<Unit, Unit>()
    val cancelCheckItemDialog = dialogControl<String, DialogResult>()

    val updateItem = command<Pair<InvoiceList.InvoiceItemData, Int>>()

    val repeatCheckItemClicks = action<CheckResponse> {
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .doOnNext {
                // A new sale with the check's services and client.
                sendMessage(
                    AppNavigationMessage.NewSellWithRepeatIncome(
                        it.services,
                        ClientInfo(it.clientName, it.clientInn.orEmpty(), it.clientType),
                        SCREEN_NAME
                    )
                )
            }
    }

    val goToCheckScreen = action<CheckResponse> {
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .doOnNext {
                // Opens the tapped check, telling the check screen it came from this list.
                sendMessage(NavCommand.CheckNavigation(it, false, SCREEN_NAME, NavOptions(13)))
            }
    }

    val informerClick = action<Unit> {
        throttleFirst(300, TimeUnit.MILLISECONDS)
            .map(InformerClickMapper(this@ChecksListPM))
            .doOnNext { sendMessage(it) }
    }

    /**
     * Whether the created or paid row of sub-filters is open; only toggleSubFilters changes these.
     */
    val createdTabArrowExpand = state(false)
    val paidTabArrowExpand = state(false)

    /**
     * -1 means no button chosen yet, so the first tap on any button passes the guard in its
     * action.
     */
    val currentCreatedRadioButton = state(-1)

    val currentPaidRadioButton = state(-1)

    /**
     * Index of the highlighted tab; it is -1 while a date range is shown and 0 again after the
     * range is closed.
     */
    val selectedTabIndex = state(0)

    val tabSelection = action<TabLayoutSelectionEvent> {
        // Every tab event goes to toggleSubFilters first, but only select events change the tab
        // index and status and reload the list, so a reselect or unselect only opens or closes a
        // sub-filter row.
        doOnNext(::toggleSubFilters).filter { it is TabLayoutSelectionSelectedEvent }.doOnNext {
            selectedTabIndex.accept(it.tab.position)
            // When the screen was opened from a banner, the banner's status filter survives tab
            // switches. Otherwise the tab sets it: all, created, paid or cancelled checks.
            if (!isBannerClicked) currentChecksType.accept(
                when (it.tab.id) {
                    CREATED_TAB_ID -> "CREATED"
                    PAID_TAB_ID -> ALL_PAID_TYPE
                    CANCELLED_TAB_ID -> "CANCELLED"
                    else -> ""
                }
            )
            getChecksList.accept("")
        }
    }

    // Tapping Created or Paid again opens or closes its row of sub-filters; leaving the tab
    // closes it.
    private fun toggleSubFilters(event: TabLayoutSelectionEvent) {
        when (event) {
            is TabLayoutSelectionReselectedEvent -> when (event.tab.id) {
                CREATED_TAB_ID -> createdTabArrowExpand.accept(!createdTabArrowExpand.value)
                PAID_TAB_ID -> paidTabArrowExpand.accept(!paidTabArrowExpand.value)
            }
            is TabLayoutSelectionUnselectedEvent -> when (event.tab.id) {
                CREATED_TAB_ID -> createdTabArrowExpand.accept(false)
                PAID_TAB_ID -> paidTabArrowExpand.accept(false)
            }
            else -> Unit
        }
    }

    /**
     * Possible answers of cancelCheckItemDialog; cancelCheckItemClicks continues only on YES.
     */
    enum class DialogResult {
        YES, CANCEL
    }
}
