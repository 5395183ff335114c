/*
 * Stores the check returned by a payment-type update, with no message and no analytics.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse

class ChangePaymentTypeRefresh(private val checkPM: CheckPM) : (CheckResponse) -> Unit {

    override fun invoke(response: CheckResponse) {
        with(checkPM) { check.accept(response) }
    }
}
