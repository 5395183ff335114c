/*
 * Function object handed to viewBinding that binds ChooseCardDialogBinding to the fragment's
 * existing root view rather than inflating a new layout.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod

import android.view.View
import com.cyrabex.samoz.samozan.databinding.ChooseCardDialogBinding

internal object PaymentMethodScreenBindingFactory : (View) -> ChooseCardDialogBinding {
    override fun invoke(p1: View): ChooseCardDialogBinding {
        return ChooseCardDialogBinding.bind(p1)
    }
}
