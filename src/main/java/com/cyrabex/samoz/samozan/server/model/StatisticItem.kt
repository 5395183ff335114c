package com.cyrabex.samoz.samozan.server.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * One line of the statistics: its title, amount and place in the list. The statistics map these
 * under the keys named below (the income types and the tax states).
 */
class StatisticItem : Serializable {

    @SerializedName("title")
    var title: String = ""

    @SerializedName("amount")
    var amount: BigDecimal = BigDecimal.ZERO

    @SerializedName("order")
    var order: Int = 0

    companion object {
        const val INCOME_TYPE_FROM_INDIVIDUAL = "FROM_INDIVIDUAL"
        const val INCOME_TYPE_FROM_LEGAL_ENTITY = "FROM_LEGAL_ENTITY"
        const val INCOME_TYPE_FROM_FOREIGN_AGENCY = "FROM_FOREIGN_AGENCY"
        const val TAXES_TYPE_ACCRUED = "ACCRUED"
        const val TAXES_TYPE_PAYED = "PAYED"
        const val TAXES_TYPE_DEBT = "DEBT"
    }
}
