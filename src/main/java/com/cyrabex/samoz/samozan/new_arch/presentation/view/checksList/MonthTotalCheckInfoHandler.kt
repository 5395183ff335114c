/*
 * Takes a totals response and shows it on the checks list screen, choosing the target by pm's
 * date-range filter. When that filter asks for a range, the range label, check count, sum and tax
 * are written into the range header views. Otherwise the totals are copied into the MonthItem on
 * the current pager page, and that page is redrawn. Every view is reached through
 * screen.requireView().
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.data.responses.MonthTotalCheckInfoResponse
import com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList.adapter.MonthItem
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper

import java.math.RoundingMode

class MonthTotalCheckInfoHandler(
    private val pm: ChecksListPM,
    private val screen: ChecksListScreen
) : (MonthTotalCheckInfoResponse) -> Unit {

    override fun invoke(response: MonthTotalCheckInfoResponse) {
        with(pm) {
            if (dateRangeFilter.value.isNeedToShowDateRange) {
                // Equal start and end dates mean a single day, which selects the shorter label
                // below.
                val isOneDay = (currentDateRange.value.startDate == currentDateRange.value.endDate)
                screen.requireView().findViewById<TextView>(R.id.tv_range)
                    .text = if (dateRangeFilter.value.isBannerClicked) {
                        // The banner label depends on the check type held in pm; "CREATED" shows
                        // the start date for one day and the end date for a range, and any other
                        // type leaves the label empty.
                        when (startWithBannerChecksType.value) {
                            "FUND_RECEIVED" -> screen.getString(R.string.checks_list_filter_create_incomes_banner_clicked)
                            "CREATED" -> screen.getString(R.string.checks_list_filter_date_banner_clicked,
                            if (isOneDay) currentDateRange.value.startDate.toString()
                            else currentDateRange.value.endDate.toString())
                            else -> ""
                        }
                    } else {
                        // A single day shows just that date, while a range fills both dates into
                        // the checks_list_filter_date format.
                        if (isOneDay) {
                            "${currentDateRange.value.startDate}"
                        } else {
                            screen.getString(R.string.checks_list_filter_date,
                                "${currentDateRange.value.startDate}",
                                "${currentDateRange.value.endDate}"
                            )
                        }
                    }

                screen.requireView().findViewById<TextView>(R.id.tv_range_checks_count)
                    .text = screen.getString(R.string.check_item_header_count, response.checksCount)

                screen.requireView().findViewById<TextView>(R.id.tv_range_checks_sum)
                    .text = screen.getString(
                    R.string.amount_with_ruble,
                    CurrencyHelper.formatCurrency(response.totalAmount.setScale(2, RoundingMode.HALF_DOWN), false)
                )

                screen.requireView().findViewById<TextView>(R.id.tv_range_taxes_sum)
                    .text = CurrencyHelper.formatCurrency(response.totalTax.setScale(2, RoundingMode.HALF_DOWN), false)
            } else {
                val currentPageIndex =
                    screen.requireView().findViewById<ViewPager2>(R.id.view_pager_months).currentItem
                // The cast expects the item at the pager's current index to be a MonthItem, and
                // the item is changed in place.
                val monthItem = screen.monthItemAdapter.getAdapterItem(currentPageIndex) as MonthItem
                monthItem.checksCount = response.checksCount
                monthItem.totalAmount = response.totalAmount
                monthItem.totalTax = response.totalTax
                // Because the item was mutated rather than replaced, this notify is what makes the
                // page rebind and show the new totals.
                screen.monthsAdapter.notifyAdapterItemChanged(currentPageIndex)
            }
        }
    }
}
