/*
 * Gson reads the hideCancelledReceipt flag into this class, and the flag is false when the reply
 * omits it.
 */
package com.cyrabex.samoz.samozan.server.response

import com.google.gson.annotations.SerializedName

data class HideCanceledReceiptResponse(

        @SerializedName("hideCancelledReceipt")
        val hideCancelledReceipt: Boolean = false
)
