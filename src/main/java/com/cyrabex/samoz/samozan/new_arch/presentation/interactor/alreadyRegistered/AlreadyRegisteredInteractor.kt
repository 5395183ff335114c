/*
 * Turns a redirect URL into the URL string the repository returns, by wrapping it in a
 * GetEsiaUrlRequest and unwrapping the url field of the response.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.alreadyRegistered

import com.cyrabex.samoz.samozan.new_arch.domain.alreadyRegistered.IAlreadyRegisteredRepository
import com.cyrabex.samoz.samozan.server.request.GetEsiaUrlRequest

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AlreadyRegisteredInteractor(
    private val repository: IAlreadyRegisteredRepository
) :
    IAlreadyRegisteredInteractor {
    override fun getEsiaUrl(redirectUrl: String): Single<String> = repository.getEsiaUrl(GetEsiaUrlRequest().apply {
        this.redirectUrl = redirectUrl
    })
        .map {
            it.url
        }
        .subscribeOn(Schedulers.io())
}
