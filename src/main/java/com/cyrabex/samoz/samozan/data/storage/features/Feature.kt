package com.cyrabex.samoz.samozan.data.storage.features

import com.google.gson.annotations.SerializedName

/**
 * A feature flag of the server's list (PartnerApi.getFeatures): which feature it is and whether it
 * is on. AvailableFeaturesDao keeps each in the features preferences.
 */
data class Feature(
    @SerializedName("key") val key: Key,
    @SerializedName("enabled") val isEnabled: Boolean,
) {
    companion object {
        /** The features the app knows, under the server's keys. */
        enum class Key {
            @SerializedName("android_main_screen_redesign") REDESIGN,
            @SerializedName("ens_payments") ENS,
            @SerializedName("show_pfr_action") PFR,
            @SerializedName("show_sfr_action") DIGITAL_DOCUMENT_MANAGEMENT,
            @SerializedName("product_catalog") PRODUCT_CATALOG,
        }
    }
}
