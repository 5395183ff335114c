/*
 * Builds the Koin parameters used to create the catalog adapter rather than the adapter itself.
 * invoke wraps screen.onItemClick as a one-argument function and returns it inside parametersOf,
 * so whatever resolves the adapter receives that callback.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.productsCatalog;

import kotlin.jvm.functions.Function0;
import unnamed.AppUtils;

/**
 * Supplies the catalog list adapter, with item clicks routed back to screen.onItemClick with the
 * clicked ProductCatalogItem.
 */
public final class ProductCatalogAdapterFactory implements Function0 {

    public final ProductCatalogScreen screen;

    public ProductCatalogAdapterFactory(ProductCatalogScreen productCatalogScreen) {
        this.screen = productCatalogScreen;
    }

    @Override
    public final Object invoke() {
        ProductCatalogScreen.Companion companion = ProductCatalogScreen.Companion;
        // Each call creates a new callback reference, bound to the screen captured at
        // construction.
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(new ProductCatalogScreen$productCatalogAdapter$2$1(1, this.screen, ProductCatalogScreen.class, "onItemClick", "onItemClick(Lcom/cyrabex/samoz/samozan/new_arch/presentation/view/productsCatalog/model/ProductCatalogItem;)V", 0));
    }
}
