/*
 * Holds one check as described by the JSON field names in the Gson annotations, and carries it
 * between Android components through a Parcel. writeToParcel writes every field in one fixed order
 * and CREATOR.createFromParcel reads them back in that same order. Because the Parcel carries no
 * field names, any field added, removed or moved must be changed in both places at once. Nested
 * Parcelable types write and read their own data. The status and payment type go as enum names,
 * amounts and dates as Serializable objects, and the service list as a count followed by its
 * items.
 */
package com.cyrabex.samoz.samozan.new_arch.data.responses

import android.os.Parcel
import android.os.Parcelable
import com.cyrabex.samoz.samozan.new_arch.data.CheckStatus
import com.cyrabex.samoz.samozan.new_arch.data.CheckType
import com.cyrabex.samoz.samozan.new_arch.data.ClientType
import com.cyrabex.samoz.samozan.new_arch.data.PaymentType
import com.cyrabex.samoz.samozan.server.model.AccountReceiptTemplate
import com.cyrabex.samoz.samozan.server.model.NewAccountService
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.parcelableCreator
import org.threeten.bp.LocalDateTime

/**
 * The defaults apply when a check is built in Kotlin without those arguments. createdAt has no
 * default, so every construction must pass it. paidAt and cancelledAt have no default either, so
 * they must also be passed, even when null.
 */
data class CheckResponse(
    @SerializedName("invoiceId") val invoiceId: String = "",
    @SerializedName("uuid") val uuid: String = "",
    @SerializedName("receiptId") val receiptId: String? = null,
    @SerializedName("fid") val fid: String = "",
    @SerializedName("type") val type: CheckType = CheckType.MANUAL,
    @SerializedName("status") val status: CheckStatus = CheckStatus.CREATED,
    @SerializedName("merchantId") val merchantId: String? = null,
    @SerializedName("acquirerId") val acquirerId: String? = null,
    @SerializedName("acquirerName") val acquirerName: String? = null,
    @SerializedName("paymentUrl") val paymentUrl: String? = null,
    @SerializedName("paymentType") val paymentType: PaymentType? = null,
    @SerializedName("bankName") val bankName: String? = null,
    @SerializedName("bankBik") val bankBik: String? = null,
    @SerializedName("currentAccount") val currentAccount: String? = null,
    @SerializedName("corrAccount") val corrAccount: String? = null,
    @SerializedName("phone") val bankPhone: String? = null,
    @SerializedName("clientType") val clientType: ClientType = ClientType.FROM_INDIVIDUAL,
    @SerializedName("clientName") val clientName: String = "",
    @SerializedName("clientInn") val clientInn: String? = null,
    @SerializedName("clientPhone") val clientPhone: String? = null,
    @SerializedName("clientEmail") val clientEmail: String? = null,
    @SerializedName("totalAmount") val totalAmount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("totalTax") val totalTax: BigDecimal = BigDecimal.ZERO,
    @SerializedName("services") val services: List<NewAccountService> = emptyList<NewAccountService>(),
    @SerializedName("createdAt") val createdAt: LocalDateTime,
    @SerializedName("paidAt") val paidAt: LocalDateTime?,
    @SerializedName("cancelledAt") val cancelledAt: LocalDateTime?,
    @SerializedName("transitionPageURL") val transitionPageUrl: String = "",
    @SerializedName("commission") val commission: BigDecimal? = null,
    @SerializedName("receiptTemplate") val receiptTemplate: AccountReceiptTemplate = AccountReceiptTemplate()
): Parcelable {

    // Android finds the static CREATOR field on a Parcelable class and uses it to rebuild
    // instances.
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CheckResponse> = object : Parcelable.Creator<CheckResponse> {
            // Each read must match the write at the same position in writeToParcel. The !! reads
            // match properties that are non-null in the class, so a parcel holding null there
            // throws a NullPointerException.
            override fun createFromParcel(parcel: Parcel): CheckResponse {
                val invoiceId = parcel.readString()!!
                val uuid = parcel.readString()!!
                val receiptId = parcel.readString()
                val fid = parcel.readString()!!
                // type is read with the parcelize creator for CheckType, which mirrors
                // type.writeToParcel in the writer.
                val type = parcelableCreator<CheckType>().createFromParcel(parcel)
                // The status is stored by name, so valueOf throws IllegalArgumentException if the
                // name matches no CheckStatus constant.
                val status = CheckStatus.valueOf(parcel.readString()!!)
                val merchantId = parcel.readString()
                val acquirerId = parcel.readString()
                val acquirerName = parcel.readString()
                val paymentUrl = parcel.readString()
                // 0 marks an absent payment type, otherwise its name follows
                val paymentTypeValue = parcel.readInt()
                // Any non-zero flag counts as present. For example, the writer emits 1 and then a
                // name, and the reader sees 1, which is not 0, so it reads the name.
                val paymentType = if (paymentTypeValue == 0) {
                    null
                } else {
                    PaymentType.valueOf(parcel.readString()!!)
                }
                val bankName = parcel.readString()
                val bankBik = parcel.readString()
                val currentAccount = parcel.readString()
                val corrAccount = parcel.readString()
                val bankPhone = parcel.readString()
                val clientType = parcelableCreator<ClientType>().createFromParcel(parcel)
                val clientName = parcel.readString()!!
                val clientInn = parcel.readString()
                val clientPhone = parcel.readString()
                val clientEmail = parcel.readString()
                // Both totals are written with writeSerializable and are never null, so the
                // non-null casts hold.
                val totalAmount = parcel.readSerializable() as BigDecimal
                val totalTax = parcel.readSerializable() as BigDecimal
                // The writer puts the list size first. With two services the reader reads 2 and
                // then calls NewAccountService.CREATOR twice.
                val servicesNumber = parcel.readInt()
                val services = mutableListOf<NewAccountService>().apply {
                    repeat(servicesNumber) {
                        add(NewAccountService.CREATOR.createFromParcel(parcel))
                    }
                }
                val createdAt = parcel.readSerializable() as LocalDateTime
                // writeSerializable(null) stores a null marker that readSerializable returns as
                // null. So the nullable casts here and for cancelledAt and commission accept
                // missing dates and amounts.
                val paidAt = parcel.readSerializable() as LocalDateTime?
                val cancelledAt = parcel.readSerializable() as LocalDateTime?
                val transitionPageUrl = parcel.readString()!!
                val commission = parcel.readSerializable() as BigDecimal?
                val receiptTemplate = parcelableCreator<AccountReceiptTemplate>().createFromParcel(parcel)

                return CheckResponse(
                    invoiceId = invoiceId,
                    uuid = uuid,
                    receiptId = receiptId,
                    fid = fid,
                    type = type,
                    status = status,
                    merchantId = merchantId,
                    acquirerId = acquirerId,
                    acquirerName = acquirerName,
                    paymentUrl = paymentUrl,
                    paymentType = paymentType,
                    bankName = bankName,
                    bankBik = bankBik,
                    currentAccount = currentAccount,
                    corrAccount = corrAccount,
                    bankPhone = bankPhone,
                    clientType = clientType,
                    clientName = clientName,
                    clientInn = clientInn,
                    clientPhone = clientPhone,
                    clientEmail = clientEmail,
                    totalAmount = totalAmount,
                    totalTax = totalTax,
                    services = services,
                    createdAt = createdAt,
                    paidAt = paidAt,
                    cancelledAt = cancelledAt,
                    transitionPageUrl = transitionPageUrl,
                    commission = commission,
                    receiptTemplate = receiptTemplate
                )
            }

            // Returns an array of nulls of the requested size, as the Creator contract requires.
            override fun newArray(size: Int): Array<CheckResponse?> = arrayOfNulls(size)
        }

    }

    // Returns 0 because no field is a file descriptor or other special object that needs flagging.
    override fun describeContents(): Int {
        return 0
    }

    // This order defines the binary layout that createFromParcel reads, field by field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(invoiceId)
            writeString(uuid)
            writeString(receiptId)
            writeString(fid)
            type.writeToParcel(this, flags)
            writeString(status.name)
            writeString(merchantId)
            writeString(acquirerId)
            writeString(acquirerName)
            writeString(paymentUrl)
            // writeString returns Unit, so the run block always yields a non-null value. The elvis
            // branch therefore runs only when paymentType itself is null.
            paymentType?.run {
                writeInt(1)
                writeString(this.name)
            } ?: run {
                writeInt(0)
            }
            writeString(bankName)
            writeString(bankBik)
            writeString(currentAccount)
            writeString(corrAccount)
            writeString(bankPhone)
            // clientType writes itself, matching the parcelableCreator<ClientType>() read in the
            // creator.
            clientType.writeToParcel(this, flags)
            writeString(clientName)
            writeString(clientInn)
            writeString(clientPhone)
            writeString(clientEmail)
            writeSerializable(totalAmount)
            writeSerializable(totalTax)
            // The size goes before the items so the reader knows how many services to read.
            writeInt(services.size)
            services.forEach {
                it.writeToParcel(this, flags)
            }
            writeSerializable(createdAt)
            writeSerializable(paidAt)
            writeSerializable(cancelledAt)
            writeString(transitionPageUrl)
            writeSerializable(commission)
            // receiptTemplate is the last item written, matching the final
            // parcelableCreator<AccountReceiptTemplate>() read.
            receiptTemplate.writeToParcel(this, flags)
        }
    }

}
