/*
 * Splits a time span into OperationsMonth periods and tracks which one is selected: either the
 * single range the user picked, or month-sized chunks from the registration date up to now.
 * Selecting a period clears the groups and items, then hands that period's request date and a
 * completion callback to updateTaxPeriodData. The callback ends the loading state and resets the
 * period's paging offset. Each received tax batch advances that offset.
 */
package com.cyrabex.samoz.samozan.utils.main.historytax

import android.content.Context

import com.cyrabex.samoz.samozan.server.model.Tax
import com.cyrabex.samoz.samozan.server.response.GetHistoryTaxDataResponse
import com.cyrabex.samoz.samozan.utils.main.date.CalendarImplementation
import com.cyrabex.samoz.samozan.utils.main.date.DateTimeInterface
import com.cyrabex.samoz.samozan.utils.main.operations.DataIsLoadingException
import com.cyrabex.samoz.samozan.utils.main.operations.OperationsMonth

import java.util.Calendar
import java.util.Date

class HistoryTaxDataLoader(private val registrationDate: Date,
                           val dateTimeObject: DateTimeInterface,
                           private val isCalendarPicked: Boolean = false,
    private val firstDate: Date? = null,
    private val secondDate: Date? = null,
    private val updateTaxPeriodData: (String, () -> Unit) -> Unit,
    private val loadHistoryTax: (Date, Date, (GetHistoryTaxDataResponse) -> Unit, () -> Unit) -> Unit,
    private val receivedNewItems: () -> Unit,
    private val clearItems: () -> Unit
) {

    var context: Context? = null

    var monthsArray: ArrayList<OperationsMonth> = ArrayList()


    private var isLoadingSummary: Boolean = false
    private var currentMonth: Int = 0

    init {
        if (isCalendarPicked && firstDate != null) {
            if (secondDate != null) {
                monthsArray.add(
                    OperationsMonth(firstDate, secondDate, CalendarImplementation())
                )
            } else {
                // With only one picked date, the range ends at midnight of the next day; e.g. 10
                // March 15:30 gives an end of 11 March 00:00.
                val endDate = Calendar.getInstance()
                endDate.timeInMillis = firstDate.time
                endDate.add(Calendar.DATE, 1)
                endDate.set(Calendar.HOUR_OF_DAY, 0)
                endDate.set(Calendar.MINUTE, 0)
                endDate.set(Calendar.SECOND, 0)
                endDate.set(Calendar.MILLISECOND, 0)
                val endDateValue = endDate.time
                monthsArray.add(
                    OperationsMonth(firstDate, endDateValue, CalendarImplementation())
                )

            }

        } else {
            // Разбиваем период от даты регистрации до текущей даты на календарные месяцы
            val currentDate = dateTimeObject.getCurrent()
            var currentDateTemp = registrationDate

            // One Calendar is reused and reset from currentDateTemp on each pass.
            val endDate = Calendar.getInstance()
            // E.g. registration on 15 Jan 10:00 and now 3 Mar gives [15 Jan, 1 Feb), [1 Feb, 1
            // Mar) and [1 Mar, now]. If the registration date is not before now, no periods are
            // added.
            while (currentDateTemp.before(currentDate)) {

                endDate.timeInMillis = currentDateTemp.time
                endDate.add(Calendar.MONTH, 1)
                // Adding a month and then setting the minimum day lands on the first of the
                // following month, even from 31 Jan.
                endDate.set(Calendar.DATE, endDate.getActualMinimum(Calendar.DATE))
                endDate.set(Calendar.HOUR_OF_DAY, 0)
                endDate.set(Calendar.MINUTE, 0)
                endDate.set(Calendar.SECOND, 0)
                endDate.set(Calendar.MILLISECOND, 0)

                var endDateValue = endDate.time
                if (endDateValue.after(currentDate)) {
                    endDateValue = currentDate
                }

                monthsArray.add(
                    OperationsMonth(
                        currentDateTemp,
                        endDateValue,
                        CalendarImplementation()
                    )
                )

                // The next chunk starts where this one ended. The loop stops once the end is
                // clipped to currentDate.
                currentDateTemp = endDateValue
            }
        }

        // The latest period is selected first. This is -1 when the list is empty.
        currentMonth = monthsArray.size - 1
    }

    fun isCalendarPicked(): Boolean = isCalendarPicked

    fun chooseMonth(id: Int) {
        // The range is checked before the loading flag, so a bad id throws even during a load.
        if (id < 0 || id >= monthsArray.size) {
            throw IllegalArgumentException("Для выбранного месяца \"$id\" нет информации")
        }

        // Repeated selections are ignored until updateTaxPeriodData invokes the callback.
        if (isLoadingSummary) return

        isLoadingSummary = true
        currentMonth = id

        daysGroups.clear()
        clearItems()
        updateTaxPeriodData(monthsArray[id].dateForRequest, ::loadFirstPartOfMonthData)
    }

    /**
     * Throws if invoked when no selection is pending, for example when the callback runs twice.
     */
    private fun loadFirstPartOfMonthData() {
        if (!isLoadingSummary) {
            throw DataIsLoadingException("Загрузка информации не начата")
        }
        isLoadingSummary = false

        monthsArray[currentMonth].currentOffset = 0
    }


    var daysGroups: ArrayList<DaysGroups> = ArrayList()

    private fun addTaxes(taxes: ArrayList<Tax>) {
        addOnlineTaxes(taxes)
    }

    fun addOnlineTaxes(taxes: ArrayList<Tax>) {

        val month = monthsArray[currentMonth].monthValue
        val year = monthsArray[currentMonth].yearValue

        receivedNewItems()

        val operationsMonth = monthsArray[currentMonth]
        // The offset counts taxes received so far for the selected period; e.g. 20 plus a batch of
        // 10 gives 30.
        operationsMonth.currentOffset = operationsMonth.currentOffset + taxes.size
    }

    /**
     * Named list of taxes, each paired with a Boolean, plus a flag for whether it was added to an
     * adapter.
     */
    class DaysGroups {
        var name: String = ""
        var items = ArrayList<Pair<Tax, Boolean>>()
        var isAddedToAdapter = false
    }

}
