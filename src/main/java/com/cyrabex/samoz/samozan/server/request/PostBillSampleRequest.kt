/*
 * Sends a receipt template under the JSON key "receiptTemplate", although the property is named
 * billTemplateResponse.
 */
package com.cyrabex.samoz.samozan.server.request

import com.cyrabex.samoz.samozan.server.model.ReceiptTemplate
import com.google.gson.annotations.SerializedName

data class PostBillSampleRequest(
    @SerializedName("receiptTemplate")
    val billTemplateResponse: ReceiptTemplate
)
