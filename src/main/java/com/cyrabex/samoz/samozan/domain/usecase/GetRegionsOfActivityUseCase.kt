/*
 * Exposes the repository's regions-of-activity lookup as an injectable suspend call with no
 * arguments.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import javax.inject.Inject
import unnamed.TaxPayerRepository

class GetRegionsOfActivityUseCase @Inject constructor(
    private val regionRepository: TaxPayerRepository
) {
    suspend operator fun invoke() = regionRepository.getRegionsOfActivity()

}
