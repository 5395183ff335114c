/*
 * Contract for fetching the access items response as a single asynchronous result.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.accesskeys

import com.cyrabex.samoz.samozan.server.model.AccessItemsResponse

import io.reactivex.Single

interface IAccessItemsResponseInteractor {
    fun getAccessItemsResponse(): Single<AccessItemsResponse>
}
