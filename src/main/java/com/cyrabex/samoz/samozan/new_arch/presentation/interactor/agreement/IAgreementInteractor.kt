/*
 * Contract for loading an acquirer's agreement text as a Single string.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.agreement

import io.reactivex.Single

interface IAgreementInteractor {
    fun getAgreementText(acquirerId: String): Single<String>
}
