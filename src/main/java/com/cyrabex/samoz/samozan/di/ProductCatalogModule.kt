/*
 * Registers the product catalog's Koin definitions: the Retrofit API, an availability source
 * backed by the server's feature flags, the catalog repository, its use cases, and the models and
 * list adapters that only the catalog and partner products screens' scopes can resolve. Adapters
 * and the partner products model take their click callback or mode as a resolution parameter;
 * everything else comes from get() by type.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.data.repository.ProductCatalogRepository
import com.cyrabex.samoz.samozan.data.storage.features.FeaturesService
import com.cyrabex.samoz.samozan.domain.usecase.GetCategoriesForProductCatalog
import com.cyrabex.samoz.samozan.domain.usecase.GetConfigForProductCatalog
import com.cyrabex.samoz.samozan.domain.usecase.GetPartnerProductsForProductCatalogUseCase
import com.cyrabex.samoz.samozan.new_arch.presentation.data.PartnerProductMode
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProducts.PartnerProductsPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProducts.PartnerProductsScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.productsCatalog.ProductCatalogPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.productsCatalog.ProductCatalogScreen
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit
import unnamed.PartnerConfig
import unnamed.ProductCatalogAdapter
import unnamed.ProductCatalogApi
import unnamed.ProductListAdapter
import unnamed.SerializableSource
import unnamed.SuspendSource

/**
 * The product catalog: its server API and repository (ServiceDefinitionLambda,
 * case 27), which answers the catalog's switch from the features the server turned on, its use
 * cases (UseCaseFactory, case 9), the catalog screen's model and list (DispatchFunction,
 * case 13), and the partner's or category's products screen's (DispatchFunction, case 15).
 */
val productCatalogModule = module {
    single<ProductCatalogApi> { get<Retrofit>().create(ProductCatalogApi::class.java) }
    single<SuspendSource> {
        val features = get<FeaturesService>()
        object : SuspendSource {
            // features is captured once when the single is built, but load calls
            // isProductCatalogAvailable afresh on each call, so the answer is not cached here.
            override suspend fun load() = features.isProductCatalogAvailable()
        }
    }
    // bind makes the same single instance the answer to get<SerializableSource>() as well; the
    // four get() calls are resolved by the constructor's parameter types.
    single { ProductCatalogRepository(androidContext(), get(), get(), get()) } bind SerializableSource::class
    factory { GetCategoriesForProductCatalog(get(), get()) }
    factory { GetConfigForProductCatalog(get(), get()) }
    scope<ProductCatalogScreen> {
        factory { ProductCatalogPM(get(), get(), get()) }
        // The callback must be passed when resolving, for example with parametersOf; each
        // resolution makes a new adapter around it.
        factory { (onItemClick: (PartnerConfig) -> Unit) -> ProductCatalogAdapter(onItemClick) }
    }
    factory { GetPartnerProductsForProductCatalogUseCase(get()) }
    scope<PartnerProductsScreen> {
        // mode is read from the first resolution parameter, so the same screen model class serves
        // every PartnerProductMode.
        factory { (mode: PartnerProductMode) -> PartnerProductsPM(mode, get()) }
        factory { (onItemClick: (Long) -> Unit) -> ProductListAdapter(onItemClick) }
    }
}
