/*
 * Wraps a reference to the held screen's onItemClick in a Koin parameters holder, so whatever
 * consumes those parameters forwards clicks to that screen.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProducts;

import unnamed.AppUtils;
import kotlin.jvm.functions.Function0;

public final class ProductsAdapterFactory implements Function0 {

    /**
     * The screen that receives clicks; it is set once in the constructor.
     */
    public final PartnerProductsScreen screen;

    /**
     * Each call builds a fresh method reference and holder; nothing is cached between invocations.
     */
    @Override
    public Object invoke() {
        PartnerProductsScreen.Companion companion = PartnerProductsScreen.companion;

        // Adapter item clicks call screen.onItemClick with a long argument, per the "(J)V"
        // signature.
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(new PartnerProductsScreen$productsAdapter$2$1(1, screen, PartnerProductsScreen.class, "onItemClick", "onItemClick(J)V", 0));
    }

    public ProductsAdapterFactory(PartnerProductsScreen screen) {
        this.screen = screen;
    }
}
