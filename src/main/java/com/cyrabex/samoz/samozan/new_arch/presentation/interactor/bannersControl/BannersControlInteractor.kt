/*
 * Gives the presentation layer access to banners. Loading subscribes to the repository on the io
 * scheduler, keeps only banners whose hideable flag is set and turns each into a BannerInfo.
 * Saving sends each banner's id and hidden flag back in one request.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.bannersControl

import com.cyrabex.samoz.samozan.new_arch.data.BannerInfo
import com.cyrabex.samoz.samozan.new_arch.domain.bannersControl.IBannersControlRepository
import com.cyrabex.samoz.samozan.server.model.BannerIdHidden
import com.cyrabex.samoz.samozan.server.model.UpdateBannersRequest
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class BannersControlInteractor(private val repository: IBannersControlRepository) :
        IBannersControlInteractor {

    /**
     * After observeOn, the filter and the mapping run on the computation scheduler. For example, a
     * response with three banners of which one is hideable yields a one-element list.
     */
    override fun getBanners(): Single<List<BannerInfo>> = repository.getBanners()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { bannersResponse ->
                bannersResponse.banners
                        .filter { it.hideable }
                        .map { BannerInfo(it.id, it.name, it.hidden) }
            }

    override fun updateBanners(bannersList: List<BannerInfo>): Completable {
        // Only id and hidden go into the request, so any change to a banner's name is not sent.
        val requestList = bannersList.map { BannerIdHidden(it.id, it.hidden) }
        return repository.updateBanners(UpdateBannersRequest(requestList))
                .subscribeOn(Schedulers.io())
    }
}
