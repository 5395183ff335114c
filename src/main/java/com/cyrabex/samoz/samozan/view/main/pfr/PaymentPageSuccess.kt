/*
 * Handles the payment page response. It closes the loading dialog, then either shows payment_fail
 * when no url came back, or opens the payment screen on that url and reports two router events.
 */
package com.cyrabex.samoz.samozan.view.main.pfr

import com.cyrabex.samoz.samozan.data.server.response.PfrPaySummaryResponse
import com.cyrabex.samoz.samozan.view.main.PaymentSpecificationArgs
import com.gnivts.selfemployed.R
import unnamed.LinkTarget
import unnamed.PaymentStartEvent
import unnamed.PfrPaymentEvent

internal class PaymentPageSuccess(private val receiver: ControlIncomingActivity) : (PfrPaySummaryResponse) -> Unit {

    override fun invoke(z: PfrPaySummaryResponse): Unit = with(receiver) {
        dismissLoadingDialog()
        val s = z.url
        if (s == null) {
            val string = getString(R.string.payment_fail)
            showMessageDialog(string) {}
        } else {
            // The url goes into LinkTarget.HttpGet, from which PaymentSpecificationArgs builds the
            // launch input.
            val b1 = LinkTarget.HttpGet(s)
            paymentLauncher.launch(PaymentSpecificationArgs.Companion.create(b1))
            // Both events are reported only after launch is called, and never on the null-url
            // path.
            router.report(PfrPaymentEvent)
            router.report(PaymentStartEvent)
        }
    }
}
