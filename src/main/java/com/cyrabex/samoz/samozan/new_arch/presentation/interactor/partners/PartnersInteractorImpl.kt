/*
 * Implements the partner contract by passing the code unchanged to the repository and moving the
 * subscription, and so the repository call, onto the IO scheduler.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.partners

import com.cyrabex.samoz.samozan.new_arch.domain.partners.IPartnersRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class PartnersInteractorImpl(
        private val partnersRepository: IPartnersRepository
) : IPartnersInteractor {

    override fun petitionPartner(partnerCode: String): Single<Unit> {
        return partnersRepository
                .petitionPartner(partnerCode)
                .subscribeOn(Schedulers.io())
    }
}
