/*
 * The contract for getting a URL string for a given redirect URL.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.alreadyRegistered

import io.reactivex.Single

interface IAlreadyRegisteredInteractor {
    fun getEsiaUrl(redirectUrl: String): Single<String>
}
