/*
 * Fetches an acquirer's agreement from the repository and reduces the response to its
 * agreementText string, with the request subscribed on the RxJava io scheduler.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.agreement

import com.cyrabex.samoz.samozan.new_arch.domain.agreement.IAgreementRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AgreementInteractor(
    private val repository: IAgreementRepository
) : IAgreementInteractor {

    override fun getAgreementText(acquirerId: String): Single<String> =
        repository.getAgreementText(acquirerId)
            .map { it.agreementText }
            .subscribeOn(Schedulers.io())
}
