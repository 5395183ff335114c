/*
 * Describes one income record as Gson maps it from JSON. Every constructor parameter has a
 * default, so Kotlin also emits a no-argument constructor. Gson can then build the object with
 * these defaults, and any key that is missing keeps its default value, such as PaymentType.CASH or
 * IncomeType.FROM_INDIVIDUAL.
 */
package com.cyrabex.samoz.samozan.server.model

import com.cyrabex.samoz.samozan.new_arch.data.IncomeType
import com.cyrabex.samoz.samozan.server.PaymentType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Under Gson's default naming, isOffline and tax map to keys of the same names, and checkId reads
 * the "invoiceId" key. receiptId, checkId and registerTime are val, so after construction only
 * reflection such as Gson's can set them, and copy can give a changed instance. As a data class,
 * equals, hashCode and copy cover all twenty properties, so two records are equal only when every
 * field matches, including the totalAmount and tax doubles.
 */
data class Income(
        @SerializedName("incomeRequestId"          ) var incomeRequestId       : String              = "",
        @SerializedName("approvedReceiptUuid"      ) var approvedReceiptUuid     : String      = "",
        @SerializedName("receiptId"          ) val receiptId           : String              = "",
        @SerializedName("operationTime"          ) var operationTime          : String       = "",
        @SerializedName("requestTime"          ) var requestTime          : String              = "",
        @SerializedName("paymentType"                ) var paymentType               : PaymentType           = PaymentType.CASH,
        @SerializedName("partnerCode"          ) var partnerCode            : String?             = null,
        @SerializedName("totalAmount"          ) var totalAmount            : Double              = 0.0,
        @SerializedName("name"                    ) var name                      : String              = "",
        @SerializedName("services"                     ) var services                       : List<SellService> = ArrayList(),
        @SerializedName("cancellationInfo"         ) var cancellationInfo          : CancelationInfo?    = null,
        @SerializedName("clientInn"             ) var clientInn              : String?             = null,
        @SerializedName("incomeType"             ) var incomeType              : IncomeType?             = IncomeType.FROM_INDIVIDUAL,
        @SerializedName("clientDisplayName"     ) var clientDisplayName      : String?             = null,
        @SerializedName("partnerInn"            ) var partnerInn             : String?             = null,
        @SerializedName("partnerDisplayName"    ) var partnerDisplayName     : String?             = null,
        var isOffline          : Boolean             = false,
        var tax          : Double             = 0.0,
        @SerializedName("invoiceId"             ) val checkId                : String?              = null,
        @SerializedName("registerTime"            ) val registerTime           : String             = ""
): Serializable
