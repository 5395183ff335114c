/*
 * Pay button handler: it shows the loading dialog and passes the bindings call to RequestHandler,
 * with SetupOnlineStateBindings for success and PaymentErrorHandler for failure.
 */
package com.cyrabex.samoz.samozan.view.main.pfr

import android.view.View
import unnamed.RequestHandler

internal class PaymentBindingsClickListener(private val activity: ControlIncomingActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.showLoadingDialog()
        RequestHandler.observeValueSimple(
            activity.lifecycle,
            SetupOnlineStateSupplier(activity.repository),
            SetupOnlineStateBindings(activity),
            PaymentErrorHandler(activity)
        )
    }
}
