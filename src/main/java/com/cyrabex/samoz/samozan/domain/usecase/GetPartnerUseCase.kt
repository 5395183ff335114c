/*
 * Looks up by number through the partner data source and returns its result unchanged.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.DataSource4 as PartnerDataSource

class GetPartnerUseCase(
    private val partnerStore: PartnerDataSource
) {
    suspend operator fun invoke(number: String) = partnerStore.findByNumber(number)
}
