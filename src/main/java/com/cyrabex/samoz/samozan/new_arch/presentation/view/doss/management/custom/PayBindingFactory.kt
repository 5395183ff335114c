/*
 * Creates the PfrPayBinding for an already inflated view; the screen's viewBinding delegate calls
 * it.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.custom

import android.view.View
import unnamed.PfrPayBinding

internal object PayBindingFactory : Function1<View, PfrPayBinding> {

    override fun invoke(view: View): PfrPayBinding {
        return PfrPayBinding.bind(view)
    }

}
