/*
 * Holds the reply to a payment request: a success flag, a numeric error code, and optional form
 * URL, order id and error message. It travels through a Parcel as a byte, an int and three
 * nullable strings, in that order.
 */
package com.cyrabex.samoz.samozan.server.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * ответ на оплату
 */
class ProcessPaymentResponse() : Parcelable {

	@SerializedName("success")
	var success: Boolean = false

	/**
	 * Stays 0 when the JSON omits the key.
	 */
	@SerializedName("errorCode")
	var errorCode: Int = 0

	@SerializedName("formUrl")
	var formUrl: String? = null

	@SerializedName("orderId")
	var orderId: String? = null

	@SerializedName("errorMessage")
	var errorMessage: String? = null

	/**
	 * Must mirror writeToParcel's order; the strings are read without !! because writeString also
	 * writes null values.
	 */
	constructor(parcel: Parcel) : this() {
		// Any nonzero byte means true, matching the 1 or 0 the writer stores.
		success = parcel.readByte() != 0.toByte()
		errorCode = parcel.readInt()
		formUrl = parcel.readString()
		orderId = parcel.readString()
		errorMessage = parcel.readString()
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeByte(if (success) 1 else 0)
		parcel.writeInt(errorCode)
		parcel.writeString(formUrl)
		parcel.writeString(orderId)
		parcel.writeString(errorMessage)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ProcessPaymentResponse> {
		override fun createFromParcel(parcel: Parcel): ProcessPaymentResponse {
			return ProcessPaymentResponse(parcel)
		}

		override fun newArray(size: Int): Array<ProcessPaymentResponse?> {
			return arrayOfNulls(size)
		}
	}
}
