package com.cyrabex.samoz.samozan.view.main.pfr

import android.view.View
import unnamed.RequestExecutor

internal class PaymentBindingsClickListener(private val activity: ControlIncomingActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.showLoadingDialog()
        // Step one of paying: loads bindings, then SetupOnlineStateBindings requests the page;
        // errors share one dialog path.
        RequestExecutor.execute(
            activity.requestHolder,
            SetupOnlineStateSupplier(activity.createHttpClient()),
            SetupOnlineStateBindings(activity),
            PaymentErrorHandler(activity)
        )
    }
}
