/*
 * Describes one banner from the server: its id, name and type, whether the user may hide it and
 * whether it is hidden, with its content nested under the JSON key "data".
 */
package com.cyrabex.samoz.samozan.new_arch.data.responses

import com.google.gson.annotations.SerializedName

data class BannerResponse(
    val id: Int,
    @SerializedName("name") val name: String = "",
    val type: BannerTypeResponse?,
    val hideable: Boolean,
    val hidden: Boolean,
    @SerializedName("data") val bannerDataResponse: BannerDataResponse
)
