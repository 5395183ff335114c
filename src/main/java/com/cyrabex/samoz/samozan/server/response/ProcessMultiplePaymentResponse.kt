/*
 * Payment reply holding a success flag, the "orderIds" list stored in orderId, an optional error
 * message and an optional form URL; passed around via Serializable.
 */
package com.cyrabex.samoz.samozan.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * ответ на оплату
 */
class ProcessMultiplePaymentResponse : Serializable{

	@SerializedName("success")
	var success: Boolean = false

	@SerializedName("orderIds")
	var orderId: ArrayList<String> = ArrayList<String>()

	@SerializedName("errorMessage")
	var errorMessage: String? = null

	@SerializedName("formUrl")
	var formUrl: String? = null

}
