/*
 * Wraps the product catalog store's loadFirst result in PartnerConfig.ofPartners through one
 * suspending call.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.PartnerConfig

internal class GetConfigForProductCatalogUseCaseInvoke1(
    private val useCase: GetConfigForProductCatalog
) {

    suspend operator fun invoke() = PartnerConfig.ofPartners(useCase.productCatalogStore.loadFirst())
}
