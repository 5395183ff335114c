package com.cyrabex.samoz.samozan.data.storage.features

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import unnamed.DossMapper

/**
 * The features the server turned on, as last loaded (AvailableFeaturesDao keeps them in the
 * features preferences), and the user's choice of the redesign. getCache clears the features and
 * keeps that choice.
 */
interface FeaturesService : DossMapper {

    suspend fun isEnabledAsync(): Boolean

    suspend fun isActiveAsync(): Boolean

    fun setEnabled(enabled: Boolean)

    suspend fun getRedesignBanner(): OnlineBanner.NewDesign

    suspend fun isPfrAvailable(): Boolean

    suspend fun isEnsAvailable(): Boolean

    suspend fun isProductCatalogAvailable(): Boolean

    fun getCache()

    suspend fun load(features: List<Feature>)
}
