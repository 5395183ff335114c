/*
 * Holds the product catalog screen's state: two tabs, the selected tab, a loading flag and the
 * list shown for the selected tab. On each resume both use cases run in parallel and their results
 * fill two cached lists. When loading ends, the current tab is pushed again, so products re-reads
 * the cache and emptyState follows.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.productsCatalog

import com.cyrabex.samoz.samozan.domain.usecase.GetCategoriesForProductCatalog
import com.cyrabex.samoz.samozan.domain.usecase.GetConfigForProductCatalog
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.gnivts.selfemployed.R
import kotlin.Pair
import io.reactivex.functions.BiFunction
import unnamed.PartnerConfig
import unnamed.ResourceProvider2 as ResourceProvider
import io.reactivex.Single
import unnamed.TabItem
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state

class ProductCatalogPM(
    resourceProvider: ResourceProvider,
    val categoryUseCase: GetCategoriesForProductCatalog,
    val productUseCase: GetConfigForProductCatalog

) : ScreenPresentationModel() {

    /**
     * Stays null until the first load succeeds, and products reads null as an empty list, so both
     * tabs start empty.
     */
    var cachedProducts: ArrayList<PartnerConfig>? = null
    var cachedCategories: ArrayList<PartnerConfig>? = null

    val isLoading = state(true)
    val tabs = state(listOf(TabItem.Categories(resourceProvider.getString(R.string.categories_text)), TabItem.Partners(resourceProvider.getString(R.string.partners_text))))
    val products = state<List<PartnerConfig>> {
        // The Categories tab reads cachedCategories and any other tab reads cachedProducts; the
        // cache is read only when a tab is emitted.
        selectedTab.a().map { tab -> (if (tab is TabItem.Categories) cachedCategories else cachedProducts).orEmpty() }
    }
    val emptyState = state<Boolean> { products.a().map { it.isEmpty() } }
    /**
     * Starts on the first entry of tabs, which is Categories given the list order above.
     */
    val selectedTab = state(tabs.b().first(), null)

    val selectTabAction = action<TabItem> { this.doOnNext(selectedTab.consumer::accept) }
    /**
     * Only the item's route leaves this model, passed on to sendMessage.
     */
    val selectProductCatalogAction = action<PartnerConfig> { this.map { it.route }.doOnNext(this@ProductCatalogPM::sendMessage) }

    override fun onResume() {
        disposer.add(
            Single.zip(categoryUseCase.execute(), productUseCase.execute(), ListsCombiner())
                .doOnSubscribe { isLoading.consumer.accept(true) }
                .doFinally { isLoading.consumer.accept(false) }
                .subscribe({ (categories, partners) ->
                    cachedCategories = ArrayList(categories)
                    // Both are copies, so the cache does not share the lists returned by the use
                    // cases.
                    cachedProducts = ArrayList(partners)
                }, errorConsumer)
        )

        // once loading is over, the selected tab is pushed again so the list is rebuilt
        disposer.add(
            isLoading.a()
                .doOnNext { loading -> if (!loading) selectedTab.consumer.accept(selectedTab.b()) }
                .subscribe()
        )
    }

    // pairs the results of both use cases
    class ListsCombiner<T1 : Any, T2 : Any> : BiFunction<T1, T2, Pair<T1, T2>> {
        /**
         * Returns kotlin.Pair so the subscriber above can destructure it into categories and
         * partners.
         */
        override fun apply(t: T1, u: T2): Pair<T1, T2> {
            return Pair(t, u)
        }
    }
}
