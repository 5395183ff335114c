package com.cyrabex.samoz.samozan.server.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Этот класс является моделью строки для вывода в чеке
 *
 * @property part содержимое строки
 * @property style стиль отображения строки
 * */
@Parcelize
data class AccountReceiptTemplateDescription(
    @SerializedName("part") val part: String = "",
    @SerializedName("style") val style: String = ""
) : Parcelable
