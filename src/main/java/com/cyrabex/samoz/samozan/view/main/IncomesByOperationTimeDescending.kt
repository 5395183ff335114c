/*
 * Sorts operation list items newest first by their income's operation time.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.view.main.recycler.items.operation.OperationRecyclerItem

class IncomesByOperationTimeDescending : Comparator<OperationRecyclerItem> {
    /**
     * Swapping the arguments reverses the natural order, so an item at time 20 sorts before one at
     * time 10.
     */
    override fun compare(a: OperationRecyclerItem, b: OperationRecyclerItem): Int = compareValues(b.income.operationTime, a.income.operationTime)
}
