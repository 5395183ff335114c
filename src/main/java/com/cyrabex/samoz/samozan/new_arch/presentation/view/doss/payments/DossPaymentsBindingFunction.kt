/*
 * Turns an inflated root view into its generated binding, and serves as the factory passed to the
 * screen's view-binding delegate.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.payments

import android.view.View
import com.cyrabex.samoz.samozan.databinding.PfrHistoryActivityBinding

object DossPaymentsBindingFunction : (View) -> PfrHistoryActivityBinding {
    override fun invoke(view: View): PfrHistoryActivityBinding {
        return PfrHistoryActivityBinding.bind(view)
    }
}
