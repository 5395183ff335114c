package com.cyrabex.samoz.samozan.data.repository

import kotlinx.coroutines.withContext
import unnamed.BannersApi
import unnamed.ConfigItem
import unnamed.ConfigRequest
import unnamed.DispatcherProvider
import unnamed.NonNavigable
import javax.inject.Inject

class BannersRepository @Inject constructor(
    private val server: BannersApi,
    private val dispatchers: DispatcherProvider
) {

    suspend fun getBanners() = withContext(dispatchers.io()) {
        server.getBanners()
    }

    /**
     * All banners are sent in one request as (id, value()) pairs, in the order of the input list.
     */
    suspend fun updateBanners(banners: List<NonNavigable>) = withContext(dispatchers.io()) {
        server.updateBanners(
            ConfigRequest(
                banners.map { ConfigItem(it.id, it.value()) }
            )
        )
    }

}
