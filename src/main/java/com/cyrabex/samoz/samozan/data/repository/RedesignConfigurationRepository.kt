/*
 * Bridges a remote flag service and a local store: set sends the common part of a configuration to
 * the API and saves the answer's enabled state, while the getters only read the store. Each call
 * runs on the IO dispatcher.
 */
package com.cyrabex.samoz.samozan.data.repository

import kotlinx.coroutines.withContext
import unnamed.PartnerApi as CatalogApi
import unnamed.DispatcherProvider
import unnamed.FlagRequest
import unnamed.RedesignFeature as RedesignConfiguration
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner.NewDesign as ScreenState
import com.cyrabex.samoz.samozan.data.storage.features.FeaturesService as ScreenStateSource
import unnamed.SuspendDataSource

class RedesignConfigurationRepository(
    private val api: CatalogApi,
    private val cache: ScreenStateSource,
    private val dispatchers: DispatcherProvider,
) : SuspendDataSource {

    override suspend fun set(configuration: RedesignConfiguration) {
        withContext(dispatchers.io()) {
            // Only configuration.common goes into the request, and the management value is not
            // used here.
            val response = api.fetchFlag(FlagRequest(configuration.common))
            cache.setEnabled(response.isEnabled())
        }
    }

    override suspend fun getRedesignBanner(): ScreenState = withContext(dispatchers.io()) {
        cache.getRedesignBanner()
    }

    override suspend fun get(): RedesignConfiguration = withContext(dispatchers.io()) {
        // Neither value comes from the API. Both are read from the store.
        RedesignConfiguration(
            common = cache.isEnabledAsync(),
            management = cache.isActiveAsync(),
        )
    }
}
