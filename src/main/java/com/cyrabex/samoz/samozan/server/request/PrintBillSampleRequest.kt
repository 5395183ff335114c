/*
 * Carries an operation timestamp string and a receipt template, named for Gson, and passes both
 * between components as a Parcelable. writeToParcel writes the string and then lets the template
 * write its own fields, and createFromParcel reads them back in that same order, so the two sides
 * must change together.
 */
package com.cyrabex.samoz.samozan.server.request

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.cyrabex.samoz.samozan.server.model.ReceiptTemplate
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class PrintBillSampleRequest(val operationDateTime: String,
                                  @SerializedName("receiptTemplate")
                                  val template : ReceiptTemplate) : Parcelable
{
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(dest: Parcel?, flags: Int)
    {
        dest!!.run {
            writeString(operationDateTime)
            // The template is written inline rather than through writeParcelable, so no class name
            // comes before its fields in the parcel.
            template.writeToParcel(this,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PrintBillSampleRequest>
    {
        override fun createFromParcel(source: Parcel): PrintBillSampleRequest
        {
            source!!.run {
                return PrintBillSampleRequest(source.readString(),
                    ReceiptTemplate.CREATOR.createFromParcel(source))
            }
        }

        override fun newArray(size: Int): Array<PrintBillSampleRequest?>
        {
            return arrayOfNulls(size)
        }
    }

}
