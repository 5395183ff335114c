/*
 * One shared function value that builds an ActivityFaqBinding from a view through its static bind.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.faq

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ActivityFaqBinding
import kotlin.Function1

internal object FaqBindingFunction : FunctionReferenceImpl(
    1,
    ActivityFaqBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lcom/cyrabex/samoz/samozan/databinding/ActivityFaqBinding;",
    0
), Function1<View, ActivityFaqBinding> {
    /**
     * No receiver is bound, so each call binds the given view anew.
     */
    override fun invoke(p1: View): ActivityFaqBinding = ActivityFaqBinding.bind(p1)
}
