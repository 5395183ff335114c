/*
 * Gson target for a payments reply: a list of payment documents, starting empty, plus three
 * nullable BigDecimal amounts that stay null when the reply omits them.
 */
package com.cyrabex.samoz.samozan.server.request

import com.cyrabex.samoz.samozan.server.model.PaymentDocument
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

class GetPaymentsResponse:Serializable {

    @SerializedName("paymentDocuments")
    var paymentDocuments:ArrayList<PaymentDocument> = ArrayList()

    @SerializedName("totalUnpaid")
    var totalUnpaid:BigDecimal? = null

    @SerializedName("dept")
    var dept:BigDecimal? = null

    @SerializedName("debts")
    var debts:BigDecimal? = null

}
