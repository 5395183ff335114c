/*
 * Holds one row of the operations list, either a section header or an income row with display
 * strings, status flags, client data and the source Income; every field is mutable except isPhysic
 * and clientType.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.new_arch.data.IncomeType
import com.cyrabex.samoz.samozan.server.model.Income
import com.cyrabex.samoz.samozan.server.model.SellService

data class OperationsItem(var date: String = "",
                          var desc: String? = "",
                          var services: ArrayList<SellService> = ArrayList(),
                          var sum: String = "",
                          var sumChange: String? = "",
                          var uuid: String = "",
                          var isCanceled: Boolean = false,
                          var isSection: Boolean = false,
                          var isPending: Boolean,
                          val isPhysic: Boolean,
                          val clientType: IncomeType = IncomeType.FROM_INDIVIDUAL,
                          var clientInn: String? = null,
                          var clientName: String? = null,
                          var income: Income? = null) {

    companion object {
        /**
         * Builds a header row with the label in desc and isSection set; all other fields keep
         * defaults, so equal labels give equal items, which section dedupe relies on.
         */
        fun createSection(section: String): OperationsItem {
            val item = OperationsItem(isPending = false, isPhysic = false)
            item.desc = section
            item.isSection = true
            return item
        }
    }
}
