package com.cyrabex.samoz.samozan.server.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * One month's tax charge in the tax history: the period as yyyyMM, the amount charged, its status
 * as the server names it, where it is paid (OKTMO, KBK) and the payment document still unpaid.
 * Serializable, because the history hands it to TaxInfoActivity in an intent extra.
 */
class Tax : Serializable {

    @SerializedName("taxPeriod")
    var taxPeriod: Int = 0

    @SerializedName("taxChargeAmount")
    var taxChargeAmount: BigDecimal = BigDecimal.ZERO

    @SerializedName("taxChargeTotalStatus")
    var taxChargeTotalStatus: String? = null

    @SerializedName("krsbTaxChargeOktmo")
    var krsbTaxChargeOktmo: String? = null

    @SerializedName("krsbTaxChargeKbk")
    var krsbTaxChargeKbk: String? = null

    @SerializedName("unpaidDoc")
    var unpaidDoc: PaymentDocument? = null
}
