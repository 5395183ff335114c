/*
 * Handles a loaded summary: it keeps it in data for the later payment request, sets isLoaded,
 * shows both amounts formatted by CurrencyHelper and closes the loading dialog.
 */
package com.cyrabex.samoz.samozan.view.main.pfr

import android.view.View
import com.gnivts.selfemployed.R
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import unnamed.PfrSummaryResponse

internal class InitialCallSuccess(private val receiver: ControlIncomingActivity) : (PfrSummaryResponse) -> Unit {

    override fun invoke(z: PfrSummaryResponse): Unit = with(receiver) {
        binding.errorView.visibility = View.GONE
        isLoaded = true
        binding.amountText.visibility = View.VISIBLE
        binding.minPaymentText.visibility = View.VISIBLE
        data = z
        binding.amountText.text = CurrencyHelper.formatCurrency(z.amount.toDouble(), true)
        // The formatted minimum payment goes in as the argument of the from_with_mask string.
        binding.minPaymentText.text = getString(R.string.from_with_mask, CurrencyHelper.formatCurrency(z.minPayment.toDouble(), true))
        dismissLoadingDialog()
    }
}
