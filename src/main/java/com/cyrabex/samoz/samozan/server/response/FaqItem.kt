/*
 * One question-and-answer entry with its source, filled by Gson and carried through Android
 * Parcels. The parcel constructor reads question, answer and source in the exact order
 * writeToParcel writes them. Reordering either side would swap the fields on the receiving end.
 */
package com.cyrabex.samoz.samozan.server.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FaqItem() : Parcelable {
    @SerializedName("question")
    var question: String = ""

    @SerializedName("answer")
    var answer: String = ""

    @SerializedName("source")
    var source: String = ""

    constructor(parcel: Parcel) : this() {
        // Each !! throws if a null string was stored.
        question = parcel.readString()!!
        answer = parcel.readString()!!
        source = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(question)
        parcel.writeString(answer)
        parcel.writeString(source)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FaqItem> {
        override fun createFromParcel(parcel: Parcel): FaqItem {
            return FaqItem(parcel)
        }

        override fun newArray(size: Int): Array<FaqItem?> {
            return arrayOfNulls(size)
        }
    }
}
