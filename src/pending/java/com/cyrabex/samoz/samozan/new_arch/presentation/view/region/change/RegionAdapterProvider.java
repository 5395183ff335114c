/*
 * Builds Koin injection parameters for the change-region screen's adapter. Each invoke wraps the
 * stored screen's onItemClick method as a new one-argument callback and passes it to parametersOf,
 * so item clicks reach the screen that created this provider.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.region.change;

import unnamed.AppUtils;
import kotlin.jvm.functions.Function0;

public final class RegionAdapterProvider implements Function0 {
    public final ChangeRegionOfActivityScreen screen;

    @Override
    public final Object invoke() {
        ChangeRegionOfActivityScreen.Companion companion = ChangeRegionOfActivityScreen.Companion;
        ChangeRegionOfActivityScreen changeRegionOfActivityScreen = this.screen;
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(new ChangeRegionOfActivityScreen$adapter$2$1(1, changeRegionOfActivityScreen, ChangeRegionOfActivityScreen.class, "onItemClick", "onItemClick(Lcom/cyrabex/samoz/samozan/view/authorization/registration/RegionItem;)V", 0));
    }

    public RegionAdapterProvider(ChangeRegionOfActivityScreen changeRegionOfActivityScreen) {
        this.screen = changeRegionOfActivityScreen;
    }
}
