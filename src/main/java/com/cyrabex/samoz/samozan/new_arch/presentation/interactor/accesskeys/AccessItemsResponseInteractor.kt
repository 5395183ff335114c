/*
 * Passes the request for access items straight to the access key repository and returns its Single
 * unchanged, adding no mapping or error handling.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.accesskeys

import com.cyrabex.samoz.samozan.new_arch.domain.accesskeys.IAccessKeyRepository
import com.cyrabex.samoz.samozan.server.model.AccessItemsResponse

import io.reactivex.Single

class AccessItemsResponseInteractor(private val repository: IAccessKeyRepository) : IAccessItemsResponseInteractor {

    override fun getAccessItemsResponse(): Single<AccessItemsResponse> {
        return repository.getAccessItemsResponse()
    }
}
