/*
 * Contract for banner settings: one call loads the current banners as a single response, and the
 * other submits changes and signals only completion or error.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.bannersControl

import com.cyrabex.samoz.samozan.new_arch.data.responses.BannersResponse
import com.cyrabex.samoz.samozan.server.model.UpdateBannersRequest

import io.reactivex.Completable
import io.reactivex.Single

 interface IBannersControlRepository {
    fun getBanners(): Single<BannersResponse>
    fun updateBanners(updateBannersRequest: UpdateBannersRequest): Completable
}
