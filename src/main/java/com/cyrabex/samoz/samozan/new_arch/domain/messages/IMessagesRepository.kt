/*
 * Declares Rx sources for unacknowledged-message and complaint counts, plus a Unit update stream
 * with a matching sendUpdateEvent trigger.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.messages

import com.cyrabex.samoz.samozan.server.response.ComplaintsCount
import com.cyrabex.samoz.samozan.server.response.GetUnacknowledgedCount
import io.reactivex.Observable
import io.reactivex.Single

interface IMessagesRepository {
    fun getUnacknowledgedCount(): Single<GetUnacknowledgedCount>
    fun getFreshUnacknowledgedCount(): Single<GetUnacknowledgedCount>
    fun getComplaintsCount(): Single<ComplaintsCount>
    fun getUpdateEvent(): Observable<Unit>
    fun sendUpdateEvent()
}
