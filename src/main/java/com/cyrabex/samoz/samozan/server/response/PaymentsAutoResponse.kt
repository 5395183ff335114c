/*
 * Describes the automatic tax payment state: whether it is enabled, whether a payment was
 * performed, the linked card reference and the nested last-payment and tax-payment details. The
 * Parcel layout is two flag bytes, one tagged value and two parcelables, and the constructor must
 * read them back in that exact order. Every field has a default, so a partial JSON reply still
 * yields a usable object.
 */
package com.cyrabex.samoz.samozan.server.response

import android.os.Parcel
import android.os.Parcelable
import com.cyrabex.samoz.samozan.server.model.AutoPaymentInfoLast
import com.cyrabex.samoz.samozan.server.model.AutoPaymentInfoTaxPayment
import com.google.gson.annotations.SerializedName

class PaymentsAutoResponse() : Parcelable {

    @SerializedName("enabled")
    var enabled: Boolean = false

    @SerializedName("autoPaymentPerformed")
    var autoPaymentPerformed: Boolean = false

    @SerializedName("cardRef")
    var cardRef: Int? = null

    @SerializedName("last")
    var last: AutoPaymentInfoLast? = null

    @SerializedName("taxPayment")
    var taxPayment: AutoPaymentInfoTaxPayment? = null

    constructor(parcel: Parcel) : this() {
        enabled = parcel.readByte() != 0.toByte()
        autoPaymentPerformed = parcel.readByte() != 0.toByte()
        // cardRef goes through writeValue, so null round-trips as null and a stored 5 comes back
        // as Int 5.
        cardRef = parcel.readValue(Int::class.java.classLoader) as? Int
        // readParcelable returns null when writeParcelable was given null, so absent details stay
        // null on the other side.
        last = parcel.readParcelable(AutoPaymentInfoLast::class.java.classLoader)
        taxPayment = parcel.readParcelable(AutoPaymentInfoTaxPayment::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (enabled) 1 else 0)
        parcel.writeByte(if (autoPaymentPerformed) 1 else 0)
        parcel.writeValue(cardRef)
        // The flags are passed through so the nested objects see the same write context as this
        // one.
        parcel.writeParcelable(last, flags)
        parcel.writeParcelable(taxPayment, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentsAutoResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentsAutoResponse {
            return PaymentsAutoResponse(parcel)
        }

        override fun newArray(size: Int): Array<PaymentsAutoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
