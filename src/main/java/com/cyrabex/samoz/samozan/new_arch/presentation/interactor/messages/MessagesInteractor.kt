/*
 * Adapts the messages repository for the presentation layer. The update event stream is taken from
 * the repository once, when the interactor is built, and sendUpdateEvent forwards straight to the
 * repository. Each count query is subscribed on the io scheduler. No observeOn is applied, so
 * subscribers that touch the UI must switch threads themselves.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.messages

import com.cyrabex.samoz.samozan.new_arch.domain.messages.IMessagesRepository
import com.cyrabex.samoz.samozan.server.response.GetUnacknowledgedCount
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlin.Unit

internal class MessagesInteractor(
    private val repository: IMessagesRepository
) : IMessagesInteractor {

    /**
     * Read once at construction, so every subscriber to this property gets the same stream
     * reference the repository returned then.
     */
    override val updateEvent: Observable<Unit> = repository.getUpdateEvent()

    override fun sendUpdateEvent() {
        repository.sendUpdateEvent()
    }

    /**
     * Unwraps the response to its count field; the map runs on whichever thread the repository
     * emits on.
     */
    override fun getComplaintsCount(): Single<Int> {
        return repository
            .getComplaintsCount()
            .subscribeOn(Schedulers.io())
            .map { it.count }
    }

    override fun getUnacknowledgedCount(): Single<GetUnacknowledgedCount> {
        return repository
            .getUnacknowledgedCount()
            .subscribeOn(Schedulers.io())
    }

    override fun getFreshUnacknowledgedCount(): Single<GetUnacknowledgedCount> {
        return repository
            .getFreshUnacknowledgedCount()
            .subscribeOn(Schedulers.io())
    }
}
