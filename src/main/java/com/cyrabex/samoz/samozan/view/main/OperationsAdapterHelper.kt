/*
 * Turns server Income records into the flat row list of an operations screen and computes totals
 * over such rows. getFormattedListFromIncomes emits a day-month section row before the first
 * income of each new day, then one row per income with formatted time, amount, tax text and the
 * Income itself; the sum and tax functions read that stored Income back, so they need rows that
 * carry one.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.new_arch.data.IncomeType
import com.cyrabex.samoz.samozan.server.model.Income
import com.cyrabex.samoz.samozan.server.model.SellService
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper.formatCurrency
import com.cyrabex.samoz.samozan.utils.main.DateHelper.formatToDayMonth
import com.cyrabex.samoz.samozan.utils.main.DateHelper.formatToHourMunute
import com.cyrabex.samoz.samozan.utils.main.DateHelper.parseServerDate

object OperationsAdapterHelper {
    /**
     * Drops section header rows lazily; nothing is filtered until the sequence is consumed.
     */
    fun getSequenceWithoutSections(data: List<OperationsItem>): Sequence<OperationsItem> {
        return data.asSequence().filter { !it.isSection }
    }

    /**
     * Every row passed here must carry an income, since section rows also pass the cancellation
     * filter and would fail the !! check.
     */
    fun getSumExcludeAnnulled(data: List<OperationsItem>): Double {
        return data.asSequence().filter { !it.isCanceled }.sumByDouble { it.income!!.totalAmount }
    }

    fun getTotalTax(data: List<OperationsItem>): Double = data.map {
        val income = it.income!!
        // Rows lacking an approved receipt uuid or having cancellation info add nothing; others
        // add 4% or 6% by type, e.g. 1000.0 from FROM_INDIVIDUAL adds 40.0, while types outside
        // the three listed, including null, add 0.0.
        if (income.approvedReceiptUuid == "" || income.cancellationInfo != null) {
            0.0
        } else {
            when (income.incomeType) {
                IncomeType.FROM_INDIVIDUAL -> income.totalAmount * 0.04
                IncomeType.FROM_LEGAL_ENTITY -> income.totalAmount * 0.06
                IncomeType.FROM_FOREIGN_AGENCY -> income.totalAmount * 0.06
                else -> 0.0
            }
        }
    }.sum()

    fun getFormattedListFromIncomes(incomes: List<Income>): ArrayList<OperationsItem> {
        val newOperationList = arrayListOf<OperationsItem>()
        val addedSections = arrayListOf<OperationsItem>()

        incomes.forEach { income ->
            val date = parseServerDate(income.operationTime)!!
            val formatToHourMinute = formatToHourMunute(date)

            val section = OperationsItem.createSection(formatToDayMonth(date))
            // Equality is the data-class field comparison, so sections with the same day-month
            // text match; an income whose day already has a section is appended at the list end,
            // so grouping holds only when incomes arrive ordered by day.
            if (!addedSections.contains(section)) {
                newOperationList.add(section)
                addedSections.add(section)
            }

            val item = OperationsItem(
                date = formatToHourMinute,
                desc = income.name,
                sum = formatCurrency(income.totalAmount, true),
                services = ArrayList(income.services.map {
                    SellService(
                        it.name,
                        it.amount
                    )
                }),
                sumChange = if (income.approvedReceiptUuid == "") {
                    "В обработке"
                } else if (income.cancellationInfo != null) {
                    income.cancellationInfo!!.comment
                } else {
                    if (income.incomeType == IncomeType.FROM_INDIVIDUAL) {
                        formatCurrency(income.totalAmount * 0.04, true)
                    } else {
                        formatCurrency(income.totalAmount * 0.06, true)
                    }
                },
                uuid = income.approvedReceiptUuid,
                isCanceled = income.cancellationInfo != null,
                isPending = income.approvedReceiptUuid == "" || income.cancellationInfo != null,
                isPhysic = income.clientInn == null,
                clientType = income.incomeType ?: IncomeType.FROM_INDIVIDUAL,
                clientInn = income.clientInn,
                clientName = income.clientDisplayName,
                income = income
            )
            newOperationList.add(item)
        }
        return newOperationList
    }
}
