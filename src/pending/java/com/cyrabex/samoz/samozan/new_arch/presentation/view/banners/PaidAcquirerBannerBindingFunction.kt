/*
 * Singleton function reference to PaidAcquirerBannerBinding.bind, identified by arity 1, the owner
 * class, the name and the JVM descriptor, with flags 0; invoke hands the view straight to bind and
 * returns its binding.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.PaidAcquirerBannerBinding

internal object PaidAcquirerBannerBindingFunction :
    FunctionReferenceImpl(
        1,
        PaidAcquirerBannerBinding::class.java,
        "bind",
        "bind(Landroid/view/View;)Lcom/cyrabex/samoz/samozan/databinding/FragmentPaidAcquirerChecksBannerBinding;",
        0,
    ), Function1<View, PaidAcquirerBannerBinding> {
    override fun invoke(p1: View): PaidAcquirerBannerBinding {
        return PaidAcquirerBannerBinding.bind(p1)
    }
}
