/*
 * Wraps the partner code in a PetitionRequest and returns the RxApiService call's Single
 * unchanged, so errors reach the subscriber directly.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.partners

import com.cyrabex.samoz.samozan.server.RxApiService
import com.cyrabex.samoz.samozan.server.request.PetitionRequest
import io.reactivex.Single

class PartnersRepositoryImpl(
	private val service: RxApiService
) : IPartnersRepository {
	override fun petitionPartner(partnerCode: String): Single<Unit> {
		return service.petitionPartner(
			PetitionRequest(partnerCode)
		)
	}
}
