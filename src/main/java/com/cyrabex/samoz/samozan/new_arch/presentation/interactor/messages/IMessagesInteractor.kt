/*
 * Declares message-related queries for the presentation layer: an update event stream with a
 * matching sendUpdateEvent call, a complaints count, and two unacknowledged-count lookups.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.messages

import com.cyrabex.samoz.samozan.server.response.GetUnacknowledgedCount
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.Unit

interface IMessagesInteractor {
    val updateEvent: Observable<Unit>
    fun sendUpdateEvent()
    fun getComplaintsCount(): Single<Int>
    fun getUnacknowledgedCount(): Single<GetUnacknowledgedCount>
    fun getFreshUnacknowledgedCount(): Single<GetUnacknowledgedCount>
}
