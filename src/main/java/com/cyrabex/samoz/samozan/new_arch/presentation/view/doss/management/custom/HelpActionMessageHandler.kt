/*
 * Wraps the presentation model's showMessage as a function that forwards each AmountRangeSpec
 * message.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.custom

import unnamed.AmountRangeSpec

internal class HelpActionMessageHandler(
    receiver: DossInputPaymentAmountPM
) : Function1<AmountRangeSpec, Unit> by (receiver::showMessage)
