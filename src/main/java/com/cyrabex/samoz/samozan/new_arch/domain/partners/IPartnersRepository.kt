/*
 * Declares a request that sends a partner code and completes with Unit.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.partners

import io.reactivex.Single

interface IPartnersRepository {
	fun petitionPartner(partnerCode: String): Single<Unit>
}
