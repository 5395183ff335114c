/*
 * Fetches an access token for a key id by delegating to the repository, returning its Single with
 * no further processing.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.accesskeys

import com.cyrabex.samoz.samozan.new_arch.domain.accesskeys.IAccessKeyRepository
import com.cyrabex.samoz.samozan.server.model.AccessToken

import io.reactivex.Single

class TokenInteractor(private val repository: IAccessKeyRepository) : ITokenInteractor{

    override fun getToken(id: Long): Single<AccessToken> {
        return repository.getAccessToken(id)
    }
}
