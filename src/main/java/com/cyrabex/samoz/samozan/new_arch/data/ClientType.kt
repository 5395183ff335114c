/*
 * Parcelable client categories. Each constant's Gson name and type string both equal its own name,
 * so either one yields the same text.
 */
package com.cyrabex.samoz.samozan.new_arch.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ClientType(val type: String) : Parcelable {
    @SerializedName("FROM_INDIVIDUAL")
    FROM_INDIVIDUAL("FROM_INDIVIDUAL"),
    @SerializedName("FROM_LEGAL_ENTITY")
    FROM_LEGAL_ENTITY("FROM_LEGAL_ENTITY"),
    @SerializedName("FROM_FOREIGN_AGENCY")
    FROM_FOREIGN_AGENCY("FROM_FOREIGN_AGENCY");
}
