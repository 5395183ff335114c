/*
 * Wraps the server's list of banners, read from the JSON key "banners".
 */
package com.cyrabex.samoz.samozan.new_arch.data.responses

data class BannersResponse(
    val banners: List<BannerResponse>
)
