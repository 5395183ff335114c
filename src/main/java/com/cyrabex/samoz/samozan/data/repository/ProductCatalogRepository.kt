/*
 * Serves product catalog data by running each API or source call on the dispatcher from
 * dispatcherProvider and then shaping the result. Every catalog load fetches the full list with
 * two null arguments, filters it in memory and passes it through prepareProducts with the Android
 * context.
 */
package com.cyrabex.samoz.samozan.data.repository

import android.content.Context
import kotlinx.coroutines.withContext
import unnamed.DispatcherProvider
import unnamed.EnabledState
import unnamed.NamedIdentity
import unnamed.ProductCatalogApi
import unnamed.ProductCatalogSource
import unnamed.ProductInfo2 as ProductInfo
import unnamed.SerializableSource
import unnamed.SuspendSource
import unnamed.prepareProducts
import unnamed.fetchProductCatalog
import unnamed.fetchProductCategories

class ProductCatalogRepository(
    private val context: Context,
    private val productCatalogApi: ProductCatalogApi,
    private val source: SuspendSource,
    private val dispatcherProvider: DispatcherProvider
) : SerializableSource,
    ProductCatalogSource {

    /**
     * The loaded value is cast to Boolean, so a non-Boolean result throws ClassCastException.
     */
    override suspend fun get() = EnabledState(withContext(dispatcherProvider.dispatcher()) {
        source.load() as Boolean
    })

    /**
     * Every call throws, so callers cannot change this state.
     */
    override suspend fun configure(configuration: EnabledState): Nothing =
        throw IllegalStateException("ProductCatalogConfiguration is not configurable")

    override suspend fun loadFirst(): List<ProductInfo> =
        prepareProducts(context, withContext(dispatcherProvider.dispatcher()) {
            productCatalogApi.fetchProductCatalog(null, null)
        }.data)

    override suspend fun loadSecond(): List<NamedIdentity> =
        withContext(dispatcherProvider.dispatcher()) {
            productCatalogApi.fetchProductCategories()
        }.data.map {
            // Each category becomes a NamedIdentity whose third value is an image URL with the
            // category id put in place of the format placeholder.
            NamedIdentity(it.id, it.name, String.format("https://lknpd.nalog.ru/api/v1/product-catalog/category/image/%1\$s", it.id))
        }

    /**
     * Keeps only products whose productCategory equals name exactly, so a name with no match gives
     * an empty list.
     */
    override suspend fun loadByName(name: String): List<ProductInfo> =
        prepareProducts(context, withContext(dispatcherProvider.dispatcher()) {
            productCatalogApi.fetchProductCatalog(null, null)
        }.data.filter { it.productCategory == name })

    override suspend fun loadByKey(key: String): List<ProductInfo> =
        prepareProducts(context, withContext(dispatcherProvider.dispatcher()) {
            productCatalogApi.fetchProductCatalog(null, null)
        }.data.filter { it.partnerCode == key })
}
