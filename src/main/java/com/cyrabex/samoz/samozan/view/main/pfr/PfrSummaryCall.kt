/*
 * Initial load for ControlIncomingActivity: it shows the loading dialog and passes the activity
 * lifecycle, the summary call and its success and failure handlers to RequestHandler.
 */
package com.cyrabex.samoz.samozan.view.main.pfr

import unnamed.RequestHandler

internal class PfrSummaryCall(private val activity: ControlIncomingActivity) : () -> Unit {

    override fun invoke() {
        activity.showLoadingDialog()
        RequestHandler.observeValueSimple(
            activity.lifecycle,
            InitialCallSupplier(activity.repository),
            InitialCallSuccess(activity),
            InitialCallFailure(activity)
        )
    }
}
