package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// ProductCatalogApi's calls as Kotlin's suspend calls (its Java methods take the continuation last).

suspend fun ProductCatalogApi.fetchProductCatalog(partner: String?, findContext: String?): ProductCatalogResponse =
    suspendCoroutineUninterceptedOrReturn { getProductCatalog(partner, findContext, it) }

suspend fun ProductCatalogApi.fetchProductCategories(): ProductCategoriesResponse =
    suspendCoroutineUninterceptedOrReturn { getProductCategories(it) }
