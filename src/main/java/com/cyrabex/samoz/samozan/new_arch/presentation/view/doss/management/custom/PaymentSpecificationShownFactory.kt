/*
 * Wraps payment specification arguments in a PaymentSpecificationShown command; the screen's
 * handleMessage launches the payment contract with those arguments.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.custom

import com.cyrabex.samoz.samozan.view.main.PaymentSpecificationArgs
import unnamed.NavCommand

internal object PaymentSpecificationShownFactory : Function1<PaymentSpecificationArgs, NavCommand.PaymentSpecificationShown> {

    override fun invoke(args: PaymentSpecificationArgs): NavCommand.PaymentSpecificationShown {
        return NavCommand.PaymentSpecificationShown(args)
    }

}
