package com.cyrabex.samoz.samozan.server.model

import com.google.gson.annotations.SerializedName

/**
 * The banners' hidden flags to save, one entry per banner id.
 */
data class UpdateBannersRequest(
    @SerializedName("banners")
    val banners: List<BannerIdHidden>
)
