/*
 * Contract for reading banners as a list of BannerInfo and for writing their hidden flags back as
 * a Completable.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.bannersControl

import com.cyrabex.samoz.samozan.new_arch.data.BannerInfo
import io.reactivex.Completable
import io.reactivex.Single

interface IBannersControlInteractor {

    fun getBanners(): Single<List<BannerInfo>>

    fun updateBanners(bannersList: List<BannerInfo>): Completable
}
