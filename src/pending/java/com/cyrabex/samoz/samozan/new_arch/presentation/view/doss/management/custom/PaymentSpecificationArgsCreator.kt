/*
 * Turns a LinkTarget into PaymentSpecificationArgs through PaymentSpecificationArgs.create, as a
 * plain function that stream operators such as map can take.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.custom

import com.cyrabex.samoz.samozan.view.main.PaymentSpecificationArgs
import unnamed.LinkTarget

internal class PaymentSpecificationArgsCreator : Function1<LinkTarget, PaymentSpecificationArgs> {

    override fun invoke(linkTarget: LinkTarget): PaymentSpecificationArgs {
        return PaymentSpecificationArgs.create(linkTarget)
    }

}
