package com.cyrabex.samoz.samozan.new_arch.domain.messages

import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.response.ComplaintsCount
import com.cyrabex.samoz.samozan.server.response.GetUnacknowledgedCount
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.HttpException

/**
 * The counts of unread notifications and of complaints on the server, and the event that tells
 * the screens showing them to reload. (MessagesRepository is another version's coroutine
 * repository of these and the tickets' calls.)
 */
class MessagesServerRepository(
    private val service: ServerApiService
) : IMessagesRepository {

    private val updateEvents = PublishRelay.create<Unit>()

    /**
     * The first count fetched only sets the baseline; a later one that differs from it sends the
     * update event.
     */
    private var lastFreshCount: Int? = null

    // A count the server can't give (422) is read as none unread.
    override fun getUnacknowledgedCount(): Single<GetUnacknowledgedCount> =
        getFreshUnacknowledgedCount().onErrorResumeNext { error: Throwable ->
            if (error is HttpException && error.code() == 422) Single.just(GetUnacknowledgedCount())
            else Single.error(error)
        }

    override fun getFreshUnacknowledgedCount(): Single<GetUnacknowledgedCount> =
        service.getUnacknowledgedMessagesCount().doOnSuccess { count ->
            val last = lastFreshCount
            lastFreshCount = count.unacknowledgedCount
            if (last != null && last != count.unacknowledgedCount) sendUpdateEvent()
        }

    override fun getComplaintsCount(): Single<ComplaintsCount> =
        service.getComplaintsCount().onErrorResumeNext { error: Throwable ->
            if (error is HttpException && error.code() == 422) Single.just(ComplaintsCount(0))
            else Single.error(error)
        }

    override fun getUpdateEvent(): Observable<Unit> = updateEvents

    override fun sendUpdateEvent() = updateEvents.accept(Unit)
}
