/*
 * Contract for access-key operations, each returning a one-shot Rx Single, plus a stream that
 * signals when the key list has changed.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.accesskeys

import com.cyrabex.samoz.samozan.server.model.AccessItemsResponse
import com.cyrabex.samoz.samozan.server.model.AccessKey
import com.cyrabex.samoz.samozan.server.model.AccessToken
import com.cyrabex.samoz.samozan.server.model.AnnulledAccessItem
import io.reactivex.Observable
import io.reactivex.Single

interface IAccessKeyRepository {
    fun getAccessItemsResponse(): Single<AccessItemsResponse>
    fun annulKey(id: Long): Single<AnnulledAccessItem>
    fun createKey(contractorName: String, daysToExpire: Long?): Single<AccessKey>
    fun getAccessToken(id: Long): Single<AccessToken>
    /**
     * AccessKeyRepository emits here only after a successful annulKey or createKey.
     */
    val updateEvent: Observable<Unit>
}
