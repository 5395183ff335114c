/*
 * Manages access keys through RxApiService: listing items, annulling and creating keys, and
 * fetching a token by id. Annul and create push Unit into a shared BehaviorSubject once their
 * server call succeeds, so observers of updateEvent can reload the list. Failed calls and plain
 * reads emit nothing.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.accesskeys

import com.cyrabex.samoz.samozan.server.RxApiService
import com.cyrabex.samoz.samozan.server.model.AccessItemsResponse
import com.cyrabex.samoz.samozan.server.model.AccessKey
import com.cyrabex.samoz.samozan.server.model.AccessToken
import com.cyrabex.samoz.samozan.server.model.AnnulledAccessItem
import com.cyrabex.samoz.samozan.server.request.CreateAccessKeyRequest
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class AccessKeyRepository(
        private val api: RxApiService
) : IAccessKeyRepository {

    companion object {
        private const val PATTERN = "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
    }

    /**
     * Starts out holding Unit, so each new subscriber to updateEvent gets one emission at once and
     * can load the list without a separate trigger.
     */
    private val _updateEvent = BehaviorSubject.createDefault(Unit)
    override val updateEvent: Observable<Unit> = _updateEvent

    override fun getAccessItemsResponse(): Single<AccessItemsResponse> = api.getAccessItems()

    override fun annulKey(id: Long): Single<AnnulledAccessItem> = api.annulAccessItem(id).doOnSuccess { _updateEvent.onNext(Unit) }

    override fun createKey(contractorName: String, daysToExpire: Long?): Single<AccessKey> {
        // A null daysToExpire stays null in the request; otherwise a value such as 30 becomes the
        // timestamp thirty days after now.
        val date = daysToExpire?.let(::formatDate)
        val request = CreateAccessKeyRequest(contractorName, date)
        return api.postAccessKey(request).doOnSuccess { _updateEvent.onNext(Unit) }
    }

    override fun getAccessToken(id: Long): Single<AccessToken> = api.getAccessTokenById(id)

    private fun formatDate(days: Long): String {
        // Uses the device's default zone; the five Z letters print the offset with a colon, such
        // as +03:00, or Z at zero offset.
        return ZonedDateTime.now().plusDays(days).format(DateTimeFormatter.ofPattern(PATTERN))
    }
}
