/*
 * Singleton function reference to the static bind of OtherTaxModeTerminationBannerBinding: arity
 * 1, the owner class, the name and the JVM signature identify the target, and invoke just passes
 * the given view to bind.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.OtherTaxModeTerminationBannerBinding

internal object OtherTaxModeTerminationBannerBindingFunction :
    FunctionReferenceImpl(
        1,
        OtherTaxModeTerminationBannerBinding::class.java,
        "bind",
        "bind(Landroid/view/View;)Lcom/cyrabex/samoz/samozan/databinding/FragmentOtherTaxModeTerminationBannerBinding;",
        0,
    ), Function1<View, OtherTaxModeTerminationBannerBinding> {
    override fun invoke(p1: View): OtherTaxModeTerminationBannerBinding {
        return OtherTaxModeTerminationBannerBinding.bind(p1)
    }
}
