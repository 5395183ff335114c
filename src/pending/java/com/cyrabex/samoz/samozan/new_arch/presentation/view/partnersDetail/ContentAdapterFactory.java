/*
 * Lazily produces Koin parameters holding a two-argument function bound to the held
 * PartnerInfoScreen. The function forwards a UniquePermission and a boolean to the screen's
 * onUniquePermissionStateChanged.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail;

import unnamed.AppUtils;
import kotlin.jvm.functions.Function0;

public final class ContentAdapterFactory implements Function0 {

    public final PartnerInfoScreen screen;

    @Override
    public Object invoke() {
        PartnerInfoScreen.Factory factory =PartnerInfoScreen.factory;

        // The arity 2 passed first matches the two parameters of onUniquePermissionStateChanged.
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(new PartnerInfoScreen$contentAdapter$2$1(2,screen, PartnerInfoScreen.class, "onUniquePermissionStateChanged", "onUniquePermissionStateChanged(Lcom/cyrabex/samoz/samozan/new_arch/presentation/view/partnersDetail/adapter/PartnerDetailContent$UniquePermission;Z)V", 0));
    }

    public ContentAdapterFactory(PartnerInfoScreen screen) {
        this.screen = screen;
    }
}
