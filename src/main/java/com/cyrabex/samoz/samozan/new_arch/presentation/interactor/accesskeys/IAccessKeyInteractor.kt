/*
 * Declares the access-key operations the presentation layer uses: a stream of update events plus
 * one-shot calls to create, annul and list keys and to fetch a key's token by id.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.accesskeys

import com.cyrabex.samoz.samozan.server.model.AccessItemsResponse
import com.cyrabex.samoz.samozan.server.model.AccessKey
import com.cyrabex.samoz.samozan.server.model.AccessToken
import com.cyrabex.samoz.samozan.server.model.AnnulledAccessItem

import io.reactivex.Observable
import io.reactivex.Single

interface IAccessKeyInteractor {

    val updateEvent: Observable<Unit>

    fun createKey(contractorName: String, daysToExpire: Long?): Single<AccessKey>

    fun annulKey(
        id: Long
    ): Single<AnnulledAccessItem>

    fun getAccessItems(): Single<AccessItemsResponse>

    fun getToken(id: Long): Single<AccessToken>

}
