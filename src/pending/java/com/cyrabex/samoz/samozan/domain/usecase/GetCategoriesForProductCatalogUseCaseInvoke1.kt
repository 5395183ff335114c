package com.cyrabex.samoz.samozan.domain.usecase

/**
 * Keeps no state; every invoke is a fresh store call, nothing is cached here.
 */
internal class GetCategoriesForProductCatalogUseCaseInvoke1(
    private val useCase: GetCategoriesForProductCatalog
) {

    suspend operator fun invoke() = useCase.productCatalogStore.loadFirst()
}
