/*
 * Describes one sale that is sent to the server as JSON and can be passed around as a Serializable
 * object. Its identity rests on receiptUuid. Once receiptUuid is set, equality and hashing use
 * that value alone. Without it, hashing combines every field, and equality falls back to instance
 * identity.
 */
package com.cyrabex.samoz.samozan.server.request

import com.cyrabex.samoz.samozan.server.PaymentType
import com.cyrabex.samoz.samozan.server.model.Client
import com.cyrabex.samoz.samozan.server.model.SellService
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NewSellRequest(
    @SerializedName("operationTime")
    var operationTime: String = "",

    @SerializedName("services")
    var services: ArrayList<SellService> = ArrayList(),

    @SerializedName("paymentType")
    var paymentType: PaymentType = PaymentType.CASH,

    @SerializedName("totalAmount")
    var totalAmount: String = "0.00",

    @SerializedName("requestTime")
    var requestTime: String = "",

    @SerializedName("client")
    var client: Client? = null,

    @SerializedName("receiptUuid")
    var receiptUuid: String? = null,

    @SerializedName("incomeHashCode")
    var incomeHashCode: String? = null,

    @Deprecated("rudiment")
    @SerializedName("ignoreMaxTotalIncomeRestriction")
    var ignoreMaxTotalIncomeRestriction: Boolean = false
) : Serializable {

    /**
     * Only the other request's receiptUuid is checked. When it is non-empty, the two match if this
     * receiptUuid equals it. Otherwise the call goes to Any.equals, so only the same instance
     * matches.
     */
    override fun equals(other: Any?): Boolean =
        if (other is NewSellRequest && !other.receiptUuid.isNullOrEmpty())
            other.receiptUuid == receiptUuid
        else super.equals(other)

    /**
     * Uses receiptUuid alone when it is non-empty; otherwise combines every field with the
     * multiplier 31, counting a null field as 0.
     */
    override fun hashCode(): Int {
        if (!receiptUuid.isNullOrEmpty()) return receiptUuid.hashCode()
        // Reached only when receiptUuid is null or empty. Requests with equal fields then share a
        // hash, while equals still tells them apart by instance.
        var result = operationTime.hashCode()
        result = 31 * result + services.hashCode()
        result = 31 * result + paymentType.hashCode()
        result = 31 * result + totalAmount.hashCode()
        result = 31 * result + requestTime.hashCode()
        result = 31 * result + (client?.hashCode() ?: 0)
        result = 31 * result + (receiptUuid?.hashCode() ?: 0)
        result = 31 * result + (incomeHashCode?.hashCode() ?: 0)
        result = 31 * result + ignoreMaxTotalIncomeRestriction.hashCode()
        return result
    }

    /**
     * Lists every constructor field in declaration order, the deprecated flag included.
     */
    override fun toString(): String =
        "NewSellRequest(operationTime='$operationTime', services=$services, paymentType=$paymentType, " +
            "totalAmount='$totalAmount', requestTime='$requestTime', client=$client, receiptUuid=$receiptUuid, " +
            "incomeHashCode=$incomeHashCode, ignoreMaxTotalIncomeRestriction=$ignoreMaxTotalIncomeRestriction)"

}
