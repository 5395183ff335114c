/*
 * Exposes the repository's regions-with-accruals lookup as an injectable suspend call with no
 * arguments.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import javax.inject.Inject
import unnamed.TaxPayerRepository

class GetRegionsWithAccrualsUseCase @Inject constructor(
    private val regionRepository: TaxPayerRepository
) {
    suspend operator fun invoke() = regionRepository.getRegionsWithAccruals()

}
