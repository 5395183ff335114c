/*
 * Builds the date periods the operations screen can show and loads incomes for the chosen period,
 * page by page, into per-day groups. The constructor fills monthsArray with either one picked
 * range or calendar-month slices from registration until now, and selects the last entry.
 * chooseMonth resets the state. When online it first calls updateTaxPeriodData and continues in
 * loadFirstPartOfMonthData; when offline it calls that method directly. loadMoreIncomes then
 * requests 50-item pages through loadIncomes, whose callbacks feed addIncomes, or it falls back to
 * cached incomes when there is no network. Unconfirmed offline sales are merged into daysGroups
 * before the first page, and each processed batch ends with receivedNewItems.
 */
package com.cyrabex.samoz.samozan.utils.main.operations

import android.content.Context

import com.cyrabex.samoz.samozan.server.model.Income
import com.cyrabex.samoz.samozan.server.model.SellService
import com.cyrabex.samoz.samozan.server.request.NewSellRequest
import com.cyrabex.samoz.samozan.server.response.GetIncomesResponse
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import com.cyrabex.samoz.samozan.utils.main.date.CalendarImplementation
import com.cyrabex.samoz.samozan.utils.main.date.DateTimeInterface
import com.cyrabex.samoz.samozan.utils.main.offline.manager.AppState
import com.cyrabex.samoz.samozan.utils.main.offline.manager.IAppStateManager

import java.util.Calendar
import java.util.Date

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

@Deprecated("use Paging with new arch")
class OperationsDataLoader(
    private val registrationDate: Date,
    val dateTimeObject: DateTimeInterface,
    val isCalendarPicked: Boolean = false,
    private val firstDate: Date? = null,
    private val secondDate: Date? = null,
    private val updateTaxPeriodData: (taxPeriodId: String, onReceiveTaxPeriodId: () -> Unit) -> Unit,
    private val loadIncomes: (startTime: Date, endTime: Date, offset: Int, limit: Int, onSuccess: (getIncomesResp: GetIncomesResponse) -> Unit, onFailed: () -> Unit, onFailedLoadNoInternet: () -> Unit) -> Unit,
    private val getSavedIncomes: () -> List<Income>?,
    private val getOfflineSellRequests: () -> List<NewSellRequest>,
    private val receivedNewItems: () -> Unit,
    private val clearItems: () -> Unit
) :
    KoinComponent {

    /**
     * One day's bucket. name is the day label from DateHelper.formatToDayMonth, and items holds
     * that day's incomes in arrival order, each paired with false when added by this class.
     */
    class DaysGroups {
        var name: String = ""
        var items: ArrayList<Pair<Income, Boolean>> = ArrayList()
        var isAddedToAdapter: Boolean = false
    }

    enum class BuyerType {
        PERSON,
        COMPANY,
        FOREIGN_AGENCY
    }

    /**
     * Set by chooseMonth and cleared by loadFirstPartOfMonthData; while it is true, further
     * chooseMonth calls return without doing anything.
     */
    @get:Synchronized
    @set:Synchronized
    var isLoadingSummary = false //Не устанавливаем пока не прогрузим данные

    private val appStateManager: IAppStateManager by inject()
    var buyerType: BuyerType? = null
    /**
     * Periods in time order, oldest first in the monthly case. currentMonth indexes into this
     * list, and each entry keeps its own paging offset.
     */
    var monthsArray = ArrayList<OperationsMonth>()
    /**
     * True from the moment a loadIncomes request is sent until one of its three callbacks runs.
     */
    private var isloadingMoreIncomes = false
    var context: Context? = null
    /**
     * Page size sent to loadIncomes; a page shorter than this ends paging for the period.
     */
    private val limit = 50
    var daysGroups = ArrayList<DaysGroups>()
    /**
     * Cleared by a short page or by any failure, and set again only by chooseMonth.
     */
    private var serverHasMoreIncomes = true
    /**
     * Computed on every read: loading more is allowed only while the server may have more rows and
     * no request is in flight.
     */
    private var canLoadMore: Boolean = true
        get() = serverHasMoreIncomes && !isloadingMoreIncomes

    private var currentMonth = 0

    init {

        //Создаем список дат для каждого месяца
        if (isCalendarPicked && firstDate != null) {
            // A picked range becomes a single period, so chooseMonth accepts only id 0.
            if (secondDate != null) {
                monthsArray.add(
                    OperationsMonth(
                        firstDate,
                        secondDate,
                        CalendarImplementation()
                    )
                )

            } else {
                // Конец периода - начало следующего дня
                val oneMoreSecond = Calendar.getInstance().apply {
                    // With no second date, the period ends at the midnight after firstDate. For
                    // example, 5 June 14:30 gives [5 June 14:30, 6 June 00:00), and the start is
                    // not moved back to midnight.
                    timeInMillis = firstDate.time
                    add(Calendar.DAY_OF_MONTH, 1)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.time
                monthsArray.add(
                    OperationsMonth(
                        firstDate,
                        oneMoreSecond,
                        CalendarImplementation()
                    )
                )
            }
        } else {
            // The loop requires registrationDate to be before now. Otherwise monthsArray stays
            // empty, currentMonth becomes -1, and chooseMonth rejects every id.
            val currentTime = dateTimeObject.getCurrent()
            Calendar.getInstance().apply {
                var previousEndDate = registrationDate
                while (previousEndDate.before(currentTime)) {
                    // Each pass starts from the previous end and moves to midnight on the 1st of
                    // the next month. Registration on 15 March with now at 10 May 12:00 gives [15
                    // Mar, 1 Apr), [1 Apr, 1 May) and [1 May, 10 May 12:00].
                    timeInMillis = previousEndDate.time
                    //Ставим текущую дату на первое число следующего месяца, но убеждаемся, что нормально перекатывает на следующий месяц в новом году
                    add(Calendar.MONTH, 1)
                    set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DATE))
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                    //Если следующий месяц больше текущего, то ставим текущую дату, на эту дату
                    var endDate = time
                    // Capping the last slice at the current time also ends the loop, because
                    // previousEndDate then equals currentTime and is no longer before it.
                    if (endDate.after(currentTime)) {
                        endDate = currentTime
                    }
                    val month = OperationsMonth(
                        previousEndDate,
                        endDate,
                        CalendarImplementation()
                    )
                    monthsArray.add(month)
                    previousEndDate = endDate
                }
            }
        }
        //Выбираем самый последний месяц
        currentMonth = monthsArray.size - 1
    }

    //Выбираем за который месяц надо прогрузить данные
    fun chooseMonth(id: Int) {
        // Ids outside 0 until monthsArray.size throw IllegalArgumentException rather than being
        // ignored.
        if (id >= 0 && id < monthsArray.size) {
            if (isLoadingSummary) return
            isLoadingSummary = true
            currentMonth = id
            // The new period starts with paging re-enabled and no groups, and the caller is told
            // to drop its items before any new ones arrive.
            serverHasMoreIncomes = true
            daysGroups.clear()
            clearItems()
            // Online, loadFirstPartOfMonthData runs as the callback after the tax period data is
            // received.
            if (appStateManager.getCurrentAppState() is AppState.Online) {
                updateTaxPeriodData(
                    monthsArray[id].dateForRequest,
                    ::loadFirstPartOfMonthData
                )
            } else {
                // Offline, the tax period refresh is skipped; loadMoreIncomes will then fall
                // through to the cached incomes.
                loadFirstPartOfMonthData()
            }
        } else {
            throw IllegalArgumentException("Для выбранного месяца \"$id\" нет информации о продажах")
        }
    }

    /**
     * Paging entry point, also used for the first page. Calls made while a request is pending, or
     * after the server has run out of rows, are ignored.
     */
    fun loadMoreIncomes() {
        if (!canLoadMore) return
        isloadingMoreIncomes = true
        if (appStateManager.getCurrentAppState() is AppState.Online) {
            Timber.d("load more incomes with internet")
            // Requests items in [startDate, endDateExcluded) of the current period, starting at
            // that period's offset.
            loadIncomes(
                monthsArray[currentMonth].startDate,
                monthsArray[currentMonth].endDateExcluded,
                monthsArray[currentMonth].currentOffset,
                limit,
                ::onSuccessLoadIncomes,
                ::onFailedLoadIncomes,
                ::onFailedLoadIncomesNoInternet
            )
        } else {
            Timber.d("load more incomes no internet")
            // Without network, no request is made; the cached incomes are used and paging stops.
            onFailedLoadIncomesNoInternet()
        }
    }

    /**
     * Must follow chooseMonth, which sets isLoadingSummary; a second call before the next
     * chooseMonth throws DataIsLoadingException.
     */
    internal fun loadFirstPartOfMonthData() {
        if (!isLoadingSummary) throw DataIsLoadingException("Загрузка информации не начата")
        isLoadingSummary = false
        // Resetting the offset to 0 makes addIncomes insert the offline sales before this first
        // page.
        monthsArray[currentMonth].currentOffset = 0
        loadMoreIncomes()
    }

    internal fun onSuccessLoadIncomes(incomesResp: GetIncomesResponse) {
        isloadingMoreIncomes = false

        // For example, a page of 50 keeps paging open, while a page of 37 means the server has
        // nothing more for this period.
        if (incomesResp.content.size < limit) {
            serverHasMoreIncomes = false
        }
        this.addIncomes(incomesResp.content)
    }

    internal fun onFailedLoadIncomes() {
        isloadingMoreIncomes = false
        // Paging stays stopped until chooseMonth resets serverHasMoreIncomes.
        serverHasMoreIncomes = false
    }

    internal fun onFailedLoadIncomesNoInternet() {
        isloadingMoreIncomes = false
        serverHasMoreIncomes = false

        // Подгружаем из кэша данные
        val savedIncomes = getSavedIncomes()
        // When there is no cache, nothing is added and receivedNewItems is not called.
        if (savedIncomes != null) {
            addIncomes(savedIncomes)
        }
    }

    private fun addIncomes(incomes: List<Income>) {
        // Unconfirmed offline sales are put into the day groups before the first page of the
        // month.
        if (monthsArray[currentMonth].currentOffset == 0) addOfflineIncomes()
        // The offset test above runs before addOnlineIncomes advances the offset, so offline sales
        // are added only once per period.
        addOnlineIncomes(incomes)
    }

    @Suppress("UNUSED_VALUE")
    private fun addOnlineIncomes(incomes: List<Income>) {
        // Month and year are used only by the filter for monthly periods; picked ranges are
        // checked against the period bounds instead.
        val month = monthsArray[currentMonth].monthValue
        val year = monthsArray[currentMonth].yearValue
        for (income in incomes) {
            Timber.tag("CHECK FLOW").d("Operations data loader : addOnlineIncomes income = $income")
            //Проверяем, что дата операции приходится на выбранный месяц.
            var incomeDate = DateHelper.parseServerDate(income.operationTime)
            // An unparsable time is treated as now, so the income is kept only if the current
            // moment falls inside the period.
            if (incomeDate == null) {
                incomeDate = dateTimeObject.getCurrent()
            }
            val monthOfIncome = DateHelper.getMonth(incomeDate)
            val yearOfIncome = DateHelper.getYear(incomeDate)
            // Monthly periods keep incomes from the same month and year. Picked ranges keep start
            // <= date < endDateExcluded, so an income at exactly 6 June 00:00 is dropped from [5
            // June 14:30, 6 June 00:00).
            if (!isCalendarPicked && ((monthOfIncome != month) || (yearOfIncome != year)) || isCalendarPicked && (incomeDate.before(
                    monthsArray[currentMonth].startDate
                ) || monthsArray[currentMonth].endDateExcluded.before(
                    incomeDate
                ) || incomeDate == monthsArray[currentMonth].endDateExcluded)
            ) {//Если дата операции не приходится на выбранный месяц, то пропускаем.
                continue
            }

            val dayName = DateHelper.formatToDayMonth(incomeDate)
            // Groups are matched by label with a linear search, and daysGroups keeps the order in
            // which each day first appears.
            var curDaysList = daysGroups.find { it.name == dayName }

            //Если такой день уже существует, то добавляем только новые элементы
            curDaysList?.let {
                it.items.add(Pair(income, false))
            } ?: run {
                curDaysList = DaysGroups()
                curDaysList?.name = dayName
                curDaysList?.items?.add(Pair(income, false))
                daysGroups.add(curDaysList!!)
            }

        }
        // The caller is notified after every batch, even when the filter dropped everything.
        receivedNewItems()
        // The offset advances by the full page size, including skipped items, so the next request
        // continues after this page.
        monthsArray[currentMonth].currentOffset += incomes.size
    }

    private fun addOfflineIncomes() {
        // Offline sales face both the month/year check and the range check, whether or not a
        // calendar range was picked.
        val unconfimedIncomes = getOfflineSellRequests()
        val month =
            monthsArray[currentMonth].monthValue
        val year =
            monthsArray[currentMonth].yearValue
        for (newSellRequest in unconfimedIncomes) {
            var operationDate = DateHelper.parseServerDate(newSellRequest.operationTime)
            if (operationDate == null) {
                operationDate = dateTimeObject.getCurrent()
            }
            //Проверяем, что дата операции приходится на выбранный месяц.
            val monthOfIncome = DateHelper.getMonth(operationDate)
            val yearOfIncome = DateHelper.getYear(operationDate)
            if ((monthOfIncome != month) || (yearOfIncome != year)) {//Если дата операции не приходится на выбранный месяц, то пропускаем.
                continue
            }
            // Keeps only operations with startDate <= date < endDateExcluded.
            if (!(operationDate.before(
                    monthsArray[currentMonth].startDate
                ) || monthsArray[currentMonth].endDateExcluded.before(
                    operationDate
                ) || operationDate == monthsArray[currentMonth].endDateExcluded)
            ) {

                val dayName = DateHelper.formatToDayMonth(operationDate)
                val curDaysList = daysGroups.find { it.name == dayName }
                //Если такой день уже существует, то добавляем только новые элементы
                curDaysList?.let {
                    // An offline sale is marked by isOffline and an empty approvedReceiptUuid. Its
                    // request id comes from receiptUuid, or is empty when that is null, and its
                    // name comes from the first service, falling back to "Без названия".
                    val offlineIncome = Income().apply {
                        approvedReceiptUuid = ""
                        cancellationInfo = null
                        incomeRequestId = newSellRequest.receiptUuid ?: ""
                        operationTime = newSellRequest.operationTime
                        requestTime = newSellRequest.requestTime
                        paymentType = newSellRequest.paymentType
                        totalAmount = newSellRequest.totalAmount.toDouble()
                        name = (newSellRequest.services[0] as SellService).name ?: "Без названия"
                        isOffline = true
                        services = newSellRequest.services
                    }
                    it.items.add(Pair(offlineIncome, false))
                } ?: run {
                    // The first offline sale on a day with no group yet creates that day's group,
                    // appended after the existing ones.
                    val curDaysList =
                        DaysGroups().apply { name = dayName }
                    val offlineIncome = Income().apply {
                        approvedReceiptUuid = ""
                        cancellationInfo = null
                        incomeRequestId = newSellRequest.receiptUuid ?: ""
                        operationTime = newSellRequest.operationTime
                        requestTime = newSellRequest.requestTime
                        paymentType = newSellRequest.paymentType
                        totalAmount = newSellRequest.totalAmount.toDouble()
                        name = (newSellRequest.services[0] as SellService).name ?: "Без названия"
                        isOffline = true
                        services = newSellRequest.services
                    }
                    curDaysList?.items?.add(Pair(offlineIncome, false))
                    daysGroups.add(curDaysList)
                }
            }
        }
    }
}
