/*
 * Runs once the bindings list arrives. It picks a binding id, builds a payment request for the
 * summary's minimum payment with that id, and starts the payment page request. The page goes to
 * PaymentPageSuccess and any error to PaymentErrorHandler.
 */
package com.cyrabex.samoz.samozan.view.main.pfr

import com.cyrabex.samoz.samozan.data.server.request.PfrPaySummaryRequest
import com.cyrabex.samoz.samozan.server.model.PaymentBindings as PaymentBindingList
import unnamed.RequestHandler

internal class SetupOnlineStateBindings(private val receiver: ControlIncomingActivity) : (PaymentBindingList) -> Unit {

    override fun invoke(vx: PaymentBindingList): Unit = with(receiver) {
        // Prefer the default binding, otherwise fall back to the first one
        val ux = vx.bindings.firstOrNull { it.defaultBinding }
        val bindingId = if (ux != null) {
            ux.id
        } else {
            // With an empty list, bindingId stays null and the request goes out without a binding.
            vx.bindings.firstOrNull()?.id
        }
        // Reads the lateinit summary that InitialCallSuccess set.
        val summary = data
        val v = PfrPaySummaryRequest(
            summary.minPayment,
            "https://lknpd.nalog.ru/payment/sfr/success",
            bindingId
        )
        showLoadingDialog()
        RequestHandler.observeValue(
            lifecycle,
            { PaymentBindingsSuccess(repository)(v) },
            PaymentPageSuccess(this),
            PaymentErrorHandler(this),
            PaymentErrorHandler(this)
        )
    }
}
