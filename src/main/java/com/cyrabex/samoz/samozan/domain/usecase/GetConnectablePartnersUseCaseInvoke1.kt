/*
 * Fetches every partner view from the partner store and returns only those whose connectable flag
 * is true.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.PartnerDetailView

internal class GetConnectablePartnersUseCaseInvoke1(
    private val useCase: GetConnectablePartners
) {

    suspend operator fun invoke(): List<PartnerDetailView> {
        return useCase.partnerStore.fetchAll().filter { it.connectable }
    }
}
