/*
 * Request body that Gson sends with paymentId under the key id.
 */
package com.cyrabex.samoz.samozan.server.model

import com.google.gson.annotations.SerializedName

data class MakeFavoritePaymentTypeRequest(@SerializedName("id")
                                     val paymentId: String = "")
