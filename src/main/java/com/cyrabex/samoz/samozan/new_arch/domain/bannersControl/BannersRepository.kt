/*
 * Reads the list of online banners from the server and saves the user's per-banner hidden choices
 * back to it. A replaying change signal lets screens reload the list each time banners change. A
 * save fires that signal once the server accepts it, and other code can fire it directly.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.bannersControl

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.new_arch.data.responses.mapper.BannerMapper
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.model.BannerIdHidden
import com.cyrabex.samoz.samozan.server.model.UpdateBannersRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

class BannersRepository(
    private val api: ServerApiService
) : IBannersRepository {

    /**
     * Seeded with Unit, so each new subscriber at once gets one emission and loads the list, then
     * one more per change.
     */
    private val _updateEvent = BehaviorSubject.createDefault(Unit)
    /**
     * Exposed as a read-only Observable so only this class can emit.
     */
    override val updateEvent: Observable<Unit> = _updateEvent

    override fun getBanners(): Single<List<OnlineBanner>> {
        return api.getBannersInfo()
            .map { BannerMapper.mapResponseToBanners(it.banners) }
    }

    override fun updateBanners(list: List<OnlineBanner>): Completable {
        // Only the id and the hidden flag go to the server; other banner fields are not sent.
        val dtoList = list.map { BannerIdHidden(it.id, it.isHidden) }
        // The change signal fires only after the server call completes; if it fails, nothing is
        // emitted and the error reaches the caller.
        return api.updateBanners(UpdateBannersRequest(dtoList))
            .doOnComplete(::notifyBannersChanges)
    }

    /**
     * Emits without saving anything, so any other change can make subscribers reload.
     */
    override fun notifyBannersChanges() {
        _updateEvent.onNext(Unit)
    }
}
