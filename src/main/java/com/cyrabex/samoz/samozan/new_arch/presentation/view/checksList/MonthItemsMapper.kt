/*
 * Emits a list of months from the given date's month up to the current month inclusive.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList.adapter.MonthItem
import io.reactivex.Observable
import io.reactivex.ObservableSource
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

object MonthItemsMapper : (LocalDate) -> ObservableSource<out List<MonthItem>> {
    override fun invoke(it: LocalDate): ObservableSource<out List<MonthItem>> {
        val fromDate = YearMonth.from(it)
        // The current month is read when invoke runs, not when the Observable is subscribed.
        val nowMonth = YearMonth.now()
        return Observable.fromCallable {
            buildList {
                var currentDate = fromDate
                // Example: from March with now in May gives March, April, May; a start after the
                // current month gives an empty list.
                while (!currentDate.isAfter(nowMonth)) {
                    add(MonthItem(currentDate))
                    currentDate = currentDate.plusMonths(1L)
                }
            }
        }
    }
}
