/*
 * Wraps the list from the "records" JSON key, exposed as items, defaulting to an empty list;
 * passed around via Serializable.
 */
package com.cyrabex.samoz.samozan.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaymentsRecordResponse (
        @SerializedName("records") val items: List<RecordPayment> = ArrayList()
): Serializable
