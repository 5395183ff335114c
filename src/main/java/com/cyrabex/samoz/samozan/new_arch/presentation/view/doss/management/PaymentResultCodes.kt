package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management

/**
 * The payment page's failure results that the DOSS payment screens tell apart: a failed payment,
 * and a card the payment may not be made from. (This version's payment page ends with success or
 * a plain cancel only, so neither arrives yet.)
 */
object PaymentResultCodes {
    const val ERROR_CODE = 2
    const val FILL_ALIEN_CARD = 3
}
