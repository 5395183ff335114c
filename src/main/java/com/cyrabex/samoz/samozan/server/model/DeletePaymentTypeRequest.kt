/*
 * Holds one payment identifier, which Gson serializes under the JSON key id.
 */
package com.cyrabex.samoz.samozan.server.model

import com.google.gson.annotations.SerializedName

data class DeletePaymentTypeRequest(
        @SerializedName("id")
        val paymentId: String = ""
)
