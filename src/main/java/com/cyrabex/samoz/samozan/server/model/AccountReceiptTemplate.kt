package com.cyrabex.samoz.samozan.server.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Этот класс используется для хранения шаблона чека, который подтягивается с сервера
 *
 * @property profession содержимое поля "сфера деятельности"
 * @property receiptPhone установленный телефон для чека
 * @property receiptEmail установленный email для чека
 * @property description список строк для печати в чеке
 *
 * @see AccountReceiptTemplateDescription
 * */
@Parcelize
data class AccountReceiptTemplate(
    @SerializedName("profession") val profession: String? = null,
    @SerializedName("receiptPhone") val receiptPhone: String? = null,
    @SerializedName("receiptEmail") val receiptEmail: String? = null,
    @SerializedName("description") val description: List<AccountReceiptTemplateDescription>? = null
) : Parcelable
