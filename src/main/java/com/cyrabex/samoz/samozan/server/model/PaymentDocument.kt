/*
 * Describes one tax payment slip, meaning the payer, the recipient bank details, budget codes,
 * amount and processing statuses, and maps it to JSON keys with Gson. It can travel both by Java
 * serialization and as an Android Parcelable. The parcel form carries the strings, the two ints
 * and status. The read constructor must take them in the same order writeToParcel writes them.
 * Fields not written, such as extStatus, amount and taxChargeType, come out of a parcel round trip
 * at their declared defaults.
 */
package com.cyrabex.samoz.samozan.server.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

class PaymentDocument() : Serializable, Parcelable {
    @SerializedName("documentIndex")
    var documentIndex : String = ""

    @SerializedName("payerFio")
    var payerFio : String = ""

    @SerializedName("payerAddress")
    var payerAddress : String = ""

    @SerializedName("payerInn")
    var payerInn : String = ""

    @SerializedName("payerStatus")
    var payerStatus : Int = 0

    @SerializedName("recipientBank")
    var recipientBank : String = ""

    @SerializedName("recipientBankBik")
    var recipientBankBik : String = ""

    @SerializedName("recipientName")
    var recipientName : String = ""

    @SerializedName("recipientAccount")
    var recipientAccount : String = ""

    @SerializedName("recipientInn")
    var recipientInn : String = ""

    @SerializedName("recipientKpp")
    var recipientKpp : String = ""

    @SerializedName("kbk")
    var kbk : String = ""

    @SerializedName("oktmo")
    var oktmo : String = ""

    @SerializedName("paymentPurpose")
    var paymentPurpose : String = ""

    @SerializedName("paymentType")
    var paymentType : Int = 0

    @SerializedName("taxPeriodCode")
    var taxPeriodCode : String = ""

    /**
     * Unlike most string fields these two may be null, so the parcel reader takes them without a
     * not-null assertion.
     */
    @SerializedName("extStatusMsg")
    var extStatusMsg : String? = null

    @SerializedName("extOrderFormUrl")
    var extOrderFormUrl : String? = null

    @SerializedName("dueDate")
    var dueDate : String = ""

    @SerializedName("dueDateNoTime")
    var dueDateNoTime : String = ""

    @SerializedName("oktmoDisplayName")
    var oktmoDisplayName : String = ""

    @SerializedName("status")
    var status : Status? = null

    @SerializedName("extStatus")
    var extStatus: ExtStatus? = null

    /**
     * Starts at zero, so a document with no amount in its JSON still holds a usable number.
     */
    @SerializedName("amount")
    var amount: BigDecimal = BigDecimal(0.0)

    @SerializedName("taxChargeType")
    var taxChargeType: TaxChargeGroupType? = null


    /**
     * Each constant carries an int code from 0 to 5. The parcel code ignores that code and stores
     * only the constant's name.
     */
    enum class Status(val status: Int) {
        CREATED(0),
        REGISTERED(1),
        PROCESSING(2),
        PAID(3),
        FAILED(4),
        UNKNOWN(5)
    }

    enum class ExtStatus {
        REGISTERED_NOT_PAYED,
        PREAUTH_HOLD,
        DEPOSITED_SUCCESFULLY,
        AUTH_REVERSED,
        TRANSACTION_REFUNDED,
        AUTH_ISSUER_ACS,
        AUTH_DECLINED
    }

    enum class TaxChargeGroupType {
        ACCRUED,
        ACCRUED_CORRECTION,
        REDUCED_CORRECTION,
        PENALTY,
        DEBT
    }

    /**
     * The ints and strings are read in the write order: documentIndex, then payerStatus, then the
     * remaining strings up to paymentType, and so on. Any mismatch shifts every later value. Each
     * not-null assertion throws if its slot holds null.
     */
    constructor(parcel: Parcel) : this() {
        documentIndex = parcel.readString()!!
        payerStatus = parcel.readInt()
        payerFio = parcel.readString()!!
        payerAddress = parcel.readString()!!
        payerInn = parcel.readString()!!
        recipientBank = parcel.readString()!!
        recipientBankBik = parcel.readString()!!
        recipientName = parcel.readString()!!
        recipientAccount = parcel.readString()!!
        recipientInn = parcel.readString()!!
        recipientKpp = parcel.readString()!!
        kbk = parcel.readString()!!
        oktmo = parcel.readString()!!
        paymentPurpose = parcel.readString()!!
        paymentType = parcel.readInt()
        taxPeriodCode = parcel.readString()!!
        extStatusMsg = parcel.readString()
        extOrderFormUrl = parcel.readString()
        dueDate = parcel.readString()!!
        dueDateNoTime = parcel.readString()!!
        oktmoDisplayName = parcel.readString()!!
        // valueOf needs a name that exists in Status, or it throws IllegalArgumentException. The
        // writer always supplies one, because it falls back to UNKNOWN.
        status = Status.valueOf(parcel.readString()!!)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must stay in step with the parcel constructor. A field added here must be read at the same
     * position there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(documentIndex)
        parcel.writeInt(payerStatus)
        parcel.writeString(payerFio)
        parcel.writeString(payerAddress)
        parcel.writeString(payerInn)
        parcel.writeString(recipientBank)
        parcel.writeString(recipientBankBik)
        parcel.writeString(recipientName)
        parcel.writeString(recipientAccount)
        parcel.writeString(recipientInn)
        parcel.writeString(recipientKpp)
        parcel.writeString(kbk)
        parcel.writeString(oktmo)
        parcel.writeString(paymentPurpose)
        parcel.writeInt(paymentType)
        parcel.writeString(taxPeriodCode)
        parcel.writeString(extStatusMsg)
        parcel.writeString(extOrderFormUrl)
        parcel.writeString(dueDate)
        parcel.writeString(dueDateNoTime)
        parcel.writeString(oktmoDisplayName)
        // A null status is written as "UNKNOWN". A document that had no status therefore comes
        // back with Status.UNKNOWN rather than null. For example, null is written as "UNKNOWN" and
        // read back as Status.UNKNOWN.
        parcel.writeString((status ?: Status.UNKNOWN).toString())
    }

    /**
     * Android looks up this CREATOR to rebuild PaymentDocument instances and arrays from a parcel.
     * newArray returns slots that are all null.
     */
    companion object CREATOR : Parcelable.Creator<PaymentDocument> {
        override fun createFromParcel(parcel: Parcel): PaymentDocument {
            return PaymentDocument(parcel)
        }

        override fun newArray(size: Int): Array<PaymentDocument?> {
            return arrayOfNulls(size)
        }
    }
}
