package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.model.Income

class ReceivedNewItemsComparator : Comparator<Income> {
    // Descending by operation time: newest first
    override fun compare(a: Income, b: Income): Int {
        // Swapped arguments give newest-first order; compareValues ranks null lowest, so items
        // with a null time sort last.
        return compareValues(b.operationTime, a.operationTime)
    }
}
