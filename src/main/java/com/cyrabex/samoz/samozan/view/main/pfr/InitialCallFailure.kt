/*
 * Handles a failed summary load: it hides both amount texts, shows the error view, closes the
 * loading dialog and shows p1 with an empty action.
 */
package com.cyrabex.samoz.samozan.view.main.pfr

import android.view.View

internal class InitialCallFailure(private val receiver: ControlIncomingActivity) : (String) -> Unit {

    override fun invoke(p1: String): Unit = with(receiver) {
        binding.amountText.visibility = View.GONE
        binding.minPaymentText.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        dismissLoadingDialog()
        showMessageDialog(p1) {}
    }
}
