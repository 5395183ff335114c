/*
 * Wraps ActivityScanFaceIntroBinding's static bind as a one-argument function value. Code that
 * expects a View-to-binding function can then use this one shared object.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.face.intro

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ActivityScanFaceIntroBinding
import kotlin.Function1

internal object AnalyzeFaceIntroBindingFunction : FunctionReferenceImpl(
    1,
    ActivityScanFaceIntroBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lcom/cyrabex/samoz/samozan/databinding/ActivityScanFaceIntroBinding;",
    0
), Function1<View, Any?> {
    /**
     * Builds a new binding over the given view on each call; nothing is cached here.
     */
    override fun invoke(p1: View): ActivityScanFaceIntroBinding = ActivityScanFaceIntroBinding.bind(p1)
}
