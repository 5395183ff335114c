/*
 * Sorts Income records chronologically by their operationTime strings, which are parsed leniently
 * as ISO date-times before comparing.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import com.cyrabex.samoz.samozan.server.model.Income as IncomeResponse
import unnamed.DateUtilsKt
import java.util.Comparator

class IncomeResponseComparator<T> : Comparator<IncomeResponse> {
    /**
     * compareValues ranks a null parse result below any non-null one.
     */
    override fun compare(a: IncomeResponse, b: IncomeResponse) =
        compareValues(
            DateUtilsKt.parseIsoDateTimeLenient(a.operationTime),
            DateUtilsKt.parseIsoDateTimeLenient(b.operationTime)
        )
}
