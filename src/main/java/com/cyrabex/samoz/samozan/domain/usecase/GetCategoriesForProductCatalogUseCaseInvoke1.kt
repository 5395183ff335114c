/*
 * Wraps the product catalog store's loadSecond result in PartnerConfig.ofCategories through one
 * suspending call.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.PartnerConfig

internal class GetCategoriesForProductCatalogUseCaseInvoke1(
    private val useCase: GetCategoriesForProductCatalog
) {

    suspend operator fun invoke() = PartnerConfig.ofCategories(useCase.productCatalogStore.loadSecond())
}
