/*
 * Adapts the access-key repository for callers: each method forwards its arguments unchanged and
 * adds subscribeOn(Schedulers.io()), so the repository call starts on the IO pool once subscribed,
 * while updateEvent is passed through as is.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.accesskeys

import com.cyrabex.samoz.samozan.new_arch.domain.accesskeys.IAccessKeyRepository
import com.cyrabex.samoz.samozan.server.model.AccessItemsResponse
import com.cyrabex.samoz.samozan.server.model.AccessKey
import com.cyrabex.samoz.samozan.server.model.AccessToken
import com.cyrabex.samoz.samozan.server.model.AnnulledAccessItem

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AccessKeyInteractor(
    private val repository: IAccessKeyRepository
) : IAccessKeyInteractor {
    /**
     * Read once at construction and not rescheduled, so events arrive on whatever thread the
     * repository emits them.
     */
    override val updateEvent: Observable<Unit> = repository.updateEvent

    override fun createKey(
        contractorName: String,
        daysToExpire: Long?
    ): Single<AccessKey> {
        // No observeOn follows, so results come back on the thread the repository emits on, and
        // callers pick their own delivery thread.
        return repository.createKey(
                contractorName = contractorName,
                daysToExpire = daysToExpire
        ).subscribeOn(Schedulers.io())
    }

    override fun annulKey(
        id: Long
    ): Single<AnnulledAccessItem> =
        repository.annulKey(
                id = id
        ).subscribeOn(Schedulers.io())

    override fun getAccessItems(): Single<AccessItemsResponse> =
        repository.getAccessItemsResponse()
            .subscribeOn(Schedulers.io())

    override fun getToken(id: Long): Single<AccessToken> =
        repository.getAccessToken(id)
            .subscribeOn(Schedulers.io())
}
