/*
 * Banner data contract: load banners, save hidden choices, and a change stream subscribers reload
 * on, which can also be triggered by hand.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.bannersControl

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface IBannersRepository {
    val updateEvent: Observable<Unit>

    fun getBanners(): Single<List<OnlineBanner>>

    fun updateBanners(list: List<OnlineBanner>): Completable

    fun notifyBannersChanges()
}
