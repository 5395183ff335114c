/*
 * Contract for petitioning a partner by its code, completing with Unit.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.partners

import io.reactivex.Single

interface IPartnersInteractor {

    fun petitionPartner(partnerCode: String): Single<Unit>
}
