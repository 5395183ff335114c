/*
 * Loads the partner products for one PartnerProductMode and exposes them as reactive state for a
 * screen. onCreate turns the mode into a request and runs the use case once, with the loading flag
 * set around that call. collect keeps the raw products and maps them to list items. emptyState is
 * derived from the items and the loading flag. selectProductAction resolves a clicked id against
 * the stored products, so it relies on collect having run.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProducts

import com.cyrabex.samoz.samozan.domain.usecase.GetPartnerProductsForProductCatalogUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.presentation.data.PartnerProductMode
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import unnamed.AmountRangeSpec
import unnamed.ProductInfo2 as ProductInfo
import unnamed.TextItem

class PartnerProductsPM(
    private val mode: PartnerProductMode,
    private val partnerProductsUseCase: GetPartnerProductsForProductCatalogUseCase,
) : ScreenPresentationModel() {

    /**
     * Kept next to productItems so that a clicked item's id can be resolved back to the full
     * product.
     */
    private var products = emptyList<ProductInfo>()

    val loading = state(true)
    val title = state(mode.name)
    val productItems = state<List<TextItem>>()

    // Empty when loading is over and there are no items to show
    val emptyState = state<Boolean>(stateSource = {
        Observable.combineLatest(
            productItems.observable,
            loading.observable,
            IsEmptyCombiner<List<TextItem>, Boolean, Boolean>(),
        )
    })
    val selectProductAction = action<Long> {
        // Item ids are the product timestamps set in collect, so the incoming id is matched
        // against timestamp.
        map { productId -> products.first { it.timestamp == productId } }
            .map { product -> AmountRangeSpec(product) }
            .doOnNext(::showMessage)
    }

    override fun onCreate() {
        Single.just(mode)
            .map { it.toRequest() }
            .flatMap { partnerProductsUseCase.execute(it) }
            .doOnSubscribe { loading.accept(true) }
            .doFinally { loading.accept(false) }
            .subscribe(::collect, errorConsumer)
            .untilDestroy()

        // Each true on loading replaces the items with an empty list, so emptyState stays false
        // while a load runs.
        loading.observable
            .doOnNext { isLoading -> if (isLoading) productItems.accept(emptyList()) }
            .subscribe()
            .untilDestroy()
    }

    private fun collect(products: List<ProductInfo>) {
        this.products = products
        productItems.accept(products.map {
            when (mode) {
                is PartnerProductMode.Category -> TextItem.CategoryProductItem(it.timestamp, it.partnerName, null, it.shortDescription)
                is PartnerProductMode.Partner -> TextItem.PartnerProductItem(it.shortDescription, it.timestamp, null)
            }
        })
    }

    class IsEmptyCombiner<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {
        override fun apply(
            products: T1,
            loading: T2,
        ): R = (!(loading as Boolean) and (products as List<*>).isEmpty()) as R
    }
}
