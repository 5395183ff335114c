/*
 * Contract for fetching the access token of a key by id.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.accesskeys

import com.cyrabex.samoz.samozan.server.model.AccessToken

import io.reactivex.Single

interface ITokenInteractor {
    fun getToken(id: Long): Single<AccessToken>
}
