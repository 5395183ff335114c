/*
 * Builds an AcquirerPhonePaymentPickerPM from one caller parameter, a List at position 0, and
 * resolves nothing from the scope.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer.paymentPicker.AcquirerPhonePaymentPickerPM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AcquirerPhonePaymentPickerPMFactory : Function2<Scope, ParametersHolder, AcquirerPhonePaymentPickerPM> {
    /**
     * elementAt matches against List::class only, because the element type is erased at runtime.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = AcquirerPhonePaymentPickerPM(
        it.elementAt(0, List::class)
    )
}
