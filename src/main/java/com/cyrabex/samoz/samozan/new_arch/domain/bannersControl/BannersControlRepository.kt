/*
 * Thin pass-through to ServerApiService for reading banner settings and sending an update request.
 * It neither caches nor adds a scheduler, so results, errors and threading come directly from the
 * API calls.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.bannersControl

import com.cyrabex.samoz.samozan.new_arch.data.responses.BannersResponse
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.model.UpdateBannersRequest

import io.reactivex.Completable
import io.reactivex.Single

class BannersControlRepository(private val api: ServerApiService) : IBannersControlRepository {
    override fun getBanners(): Single<BannersResponse> = api.getBannersInfo()

    override fun updateBanners(updateBannersRequest: UpdateBannersRequest): Completable =
        api.updateBanners(updateBannersRequest)
}
