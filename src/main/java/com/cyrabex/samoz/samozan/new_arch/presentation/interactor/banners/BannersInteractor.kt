/*
 * Serves the repository's banner list, adds a redesign banner when the settings source allows it,
 * and offers filtered views of that list for hidden and hideable banners. Both filtered views go
 * through getBanners, so each call fetches from the repository again. Saving and change
 * notifications pass straight to the repository.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.banners

import com.cyrabex.samoz.samozan.new_arch.data.Banner
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.new_arch.domain.bannersControl.IBannersRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle
import unnamed.SuspendDataSource

class BannersInteractor(
    private val bannerSettings: SuspendDataSource,
    private val repository: IBannersRepository
) : IBannersInteractor {

    /**
     * Read from the repository once, when the interactor is built.
     */
    override val updateEvent: Observable<Unit> = repository.updateEvent

    override fun getBanners(): Single<List<OnlineBanner>> = repository.getBanners()
        // While the server makes the redesign available, its offer follows the server's banners.
        .flatMap { banners -> rxSingle { if (bannerSettings.get().management) banners + bannerSettings.getRedesignBanner() else banners } }
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.computation())

    /**
     * Keeps the items whose isHidden is false and widens the list type from OnlineBanner to
     * Banner.
     */
    override fun getNotHiddenBanners(): Single<List<Banner>> =
        getBanners().map { banner -> banner.filter { !it.isHidden } }

    override fun getCanHiddenBanners(): Single<List<OnlineBanner>> =
        getBanners().map { banner -> banner.filter { it.canHidden } }

    override fun updateBanners(bannersList: List<OnlineBanner>): Completable = repository.updateBanners(bannersList)
        .subscribeOn(Schedulers.io())

    @Deprecated(
        "Left for compatibility with the old architecture. don't use it with a new one",
        level = DeprecationLevel.WARNING
    )
    override fun notifyBannersChanges() {
        repository.notifyBannersChanges()
    }

}
