/*
 * Describes the JSON body for creating a check, which Gson builds from the property values using
 * the keys in the SerializedName annotations. Only type, clientType, clientName, totalAmount and
 * services have non-null defaults. A request built with no arguments is therefore a MANUAL check
 * from FROM_INDIVIDUAL with an empty client name, a zero total and no services.
 */
package com.cyrabex.samoz.samozan.server.model

import com.cyrabex.samoz.samozan.new_arch.data.CheckType
import com.cyrabex.samoz.samozan.new_arch.data.ClientType
import com.cyrabex.samoz.samozan.new_arch.data.PaymentType
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The bankPhone property is sent under the JSON key phone, not bankPhone. totalAmount is a
 * BigDecimal, so fractional amounts avoid binary floating-point rounding.
 */
data class NewCheckRequest(

        @SerializedName("type")
        val type: CheckType = CheckType.MANUAL,

        @SerializedName("acquirerId")
        val acquirerId: String? = null,

        @SerializedName("paymentType")
        val paymentType: PaymentType? = null,

        @SerializedName("bankName")
        val bankName: String? = null,

        @SerializedName("phone")
        val bankPhone: String? = null,

        @SerializedName("bankBik")
        val bankBik: String? = null,

        @SerializedName("corrAccount")
        val corrAccount: String? = null,

        @SerializedName("currentAccount")
        val currentAccount: String? = null,

        @SerializedName("clientType")
        val clientType: ClientType = ClientType.FROM_INDIVIDUAL,

        @SerializedName("clientName")
        val clientName: String = "",

        @SerializedName("clientInn")
        val clientInn: String? = null,

        @SerializedName("clientPhone")
        val clientPhone: String? = null,

        @SerializedName("clientEmail")
        val clientEmail: String? = null,

        @SerializedName("totalAmount")
        val totalAmount: BigDecimal = BigDecimal.ZERO,

        @SerializedName("services")
        val services: List<NewAccountService> = emptyList()
)
