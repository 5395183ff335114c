/*
 * Supplies Koin injection parameters that hold one value: a reference to the screen's onItemClick,
 * whose signature takes a long.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.list;

import kotlin.jvm.functions.Function0;
import unnamed.AppUtils;

public final class AccessKeysAdapterProvider implements Function0 {
    public final AccessKeysScreen screen;

    public AccessKeysAdapterProvider(AccessKeysScreen screen) {
        this.screen = screen;
    }

    @Override // unnamed.Supplier
    public final Object invoke() {
        // Each invoke makes a new holder and a new reference, both tied to the same screen.
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(new AccessKeysScreen$adapter$1$1(1, this.screen, AccessKeysScreen.class, "onItemClick", "onItemClick(J)V", 0));
    }
}
