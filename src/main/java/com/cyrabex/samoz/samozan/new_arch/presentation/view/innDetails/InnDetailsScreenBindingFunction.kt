/*
 * Turns ActivityInnDetailsBinding.bind into a function object, which the screen's viewBinding
 * delegate calls to bind its root view.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails

import android.view.View

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.ActivityInnDetailsBinding

internal object InnDetailsScreenBindingFunction :
    (View) -> ActivityInnDetailsBinding {
    override fun invoke(p1: View): ActivityInnDetailsBinding {
        return ActivityInnDetailsBinding.bind(p1)
    }
}
