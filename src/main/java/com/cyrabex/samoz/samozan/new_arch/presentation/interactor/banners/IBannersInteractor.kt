/*
 * The contract for reading banners, either the whole list or filtered by hidden state or by
 * whether they can be hidden, for saving a banner list and for watching for changes.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.banners

import com.cyrabex.samoz.samozan.new_arch.data.Banner
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface IBannersInteractor {
    /**
     * Each emission is a bare Unit signal and carries no banner data.
     */
    val updateEvent: Observable<Unit>

    fun getBanners(): Single<List<OnlineBanner>>

    fun getCanHiddenBanners(): Single<List<OnlineBanner>>

    fun getNotHiddenBanners(): Single<List<Banner>>

    /**
     * Signals only completion or an error.
     */
    fun updateBanners(bannersList: List<OnlineBanner>): Completable

    @Deprecated(
        "Left for compatibility with the old architecture. don't use it with a new one",
        level = DeprecationLevel.WARNING
    )
    fun notifyBannersChanges()
}
