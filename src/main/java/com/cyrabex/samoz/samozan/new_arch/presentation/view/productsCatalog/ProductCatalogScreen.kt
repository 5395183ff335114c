/*
 * Android fragment that shows the product catalog as tabs over a list and forwards user input to
 * ProductCatalogPM. On construction it opens its own Koin scope, takes both the model and the
 * adapter from it, and closes it in onDestroy. onBindPresentationModel links model states to the
 * tab layout, list and empty text, and sends navigation clicks and tab selections back.
 * onViewCreated attaches the adapter and applies window insets.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.productsCatalog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.databinding.FragmentProductCatalogBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import kotlin.LazyThreadSafetyMode
import unnamed.PartnerConfig
import unnamed.TabItem
import unnamed.ProductCatalogAdapter
import unnamed.SpacingDecoration
import com.jakewharton.rxbinding3.material.selections
import org.koin.core.qualifier.TypeQualifier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import me.soldavio.rxpm.bindTo
import org.koin.android.ext.android.getKoin
import org.koin.mp.KoinPlatformTools
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import org.koin.core.parameter.parametersOf
import me.soldavio.rxpm.passTo
import by.kirich1409.viewbindingdelegate.viewBinding

class ProductCatalogScreen : Screen<ProductCatalogPM>()   {

    /**
     * A fresh id gives each screen instance its own scope.
     */
    val scope = getKoin().createScope(KoinPlatformTools.generateId(), TypeQualifier(ProductCatalogScreen::class))

    val binding by viewBinding(FragmentProductCatalogBinding::bind)

    val productCatalogAdapter: ProductCatalogAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Built on first use with onProductClick as its parameter, so adapter clicks reach the
        // model; SYNCHRONIZED makes concurrent first reads share one instance.
        scope.get(ProductCatalogAdapter::class, null) { parametersOf(this@ProductCatalogScreen::onProductClick) }
    }

    override val layoutRes: Int = R.layout.fragment_product_catalog

    override fun onBindPresentationModel(pm: ProductCatalogPM) {
        super.onBindPresentationModel(pm)
        with(binding) {

            pm.products bindTo productCatalogAdapter::submitList
            // Every emission rebuilds all tabs and stores each TabItem as the tab's tag, so a
            // selection can be mapped back to its item.
            pm.tabs bindTo { tabs ->
                tabLayout.removeAllTabs()
                tabs.forEach {
                    tabLayout.addTab(tabLayout.newTab().setText(it.title).setTag(it))
                }
            }
            // Selects the tab whose tag equals the emitted item: if the model emits Partners, the
            // loop matches index 1 given the model's tab order.
            pm.selectedTab bindTo { tab ->
                for (i in 0 until tabLayout.tabCount) {
                    val item = tabLayout.getTabAt(i)
                    if (item?.tag == tab) item.select()
                }
            }
            pm.emptyState bindTo { emptyText.isVisible = it }

            toolbar.navigationClicks() bindTo pm.resultLazy
            // The cast holds for tabs built above, since each got its TabItem as tag.
            tabLayout.selections().map { it.tag as TabItem } bindTo pm.selectTabAction
        }
    }

    /**
     * Taken from the same scope as the adapter, with no qualifier or parameters.
     */
    override fun providePresentationModel(): ProductCatalogPM = scope.get(ProductCatalogPM::class, null, null)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Top inset goes to the app bar and bottom inset to the list, so content clears the system
        // bars.
        binding.appBarLayout.applyInsetsPadding { v, insets -> v.updatePadding(top = insets.systemWindowInsetTop) }
        binding.recycler.run {
            adapter = productCatalogAdapter
            addItemDecoration(SpacingDecoration(resources.getDimensionPixelSize(R.dimen.margin_4), resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin), 4))
            // With no animator, replacing the list on a tab switch redraws at once.
            itemAnimator = null
            applyInsetsPadding { v, insets -> v.updatePadding(bottom = insets.systemWindowInsetBottom) }
        }

    }

    override fun onDestroy() {
        // Closes the scope opened at construction.
        scope.close()
        super.onDestroy()
    }

    private fun onProductClick(item: PartnerConfig) {
        // Sends the clicked item to the model, which turns it into its route.
        item passTo (presentationModel as ProductCatalogPM).selectProductCatalogAction
    }

    companion object
}
