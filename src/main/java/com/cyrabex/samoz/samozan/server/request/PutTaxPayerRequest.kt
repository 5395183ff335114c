/*
 * Holds tax-payer details: job ids, email, phone and oktmo, all nullable and named for Gson. It
 * also passes them through a Parcel. The parcel holds three strings followed by the job ids as one
 * long array, and CREATOR builds each instance through the Parcel constructor.
 */
package com.cyrabex.samoz.samozan.server.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PutTaxPayerRequest() : Parcelable
{
    @SerializedName("jobIds")
    var jobIds : List<Long>? = null

    @SerializedName("email")
    var email : String? = null

    @SerializedName("phone")
    var phone : String? = null

    @SerializedName("oktmo")
    var oktmo : String? = null

    // Reads the fields in the exact order writeToParcel writes them. A change on either
    // side must be mirrored on the other.
    constructor(parcel: Parcel) : this() {
        email = parcel.readString()
        phone = parcel.readString()
        oktmo = parcel.readString()
        // readValue gives back null when null was written, so a null jobIds stays null after the
        // round trip. A list goes through a LongArray and back, for example [3, 7] becomes
        // longArrayOf(3, 7) and then [3, 7] again.
        jobIds = (parcel.readValue(null) as LongArray?)?.toList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(oktmo)
        parcel.writeValue(jobIds?.toLongArray())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PutTaxPayerRequest> {
        override fun createFromParcel(parcel: Parcel): PutTaxPayerRequest {
            return PutTaxPayerRequest(parcel)
        }

        override fun newArray(size: Int): Array<PutTaxPayerRequest?> {
            return arrayOfNulls(size)
        }
    }

}
