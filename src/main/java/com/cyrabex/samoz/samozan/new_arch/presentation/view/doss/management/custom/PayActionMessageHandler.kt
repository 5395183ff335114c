/*
 * Exposes the model's showMessage as a plain function, so pay-action messages reach it unchanged.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.custom

import unnamed.AmountRangeSpec

internal class PayActionMessageHandler(
    receiver: DossInputPaymentAmountPM
) : Function1<AmountRangeSpec, Unit> by (receiver::showMessage)
