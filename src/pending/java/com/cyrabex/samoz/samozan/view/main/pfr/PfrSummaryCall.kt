package com.cyrabex.samoz.samozan.view.main.pfr

import unnamed.RequestExecutor

internal class PfrSummaryCall(private val activity: ControlIncomingActivity) : () -> Unit {

    /**
     * The loading dialog shown here is closed by both InitialCallSuccess and InitialCallFailure.
     */
    override fun invoke() {
        activity.showLoadingDialog()
        RequestExecutor.execute(
            activity.requestHolder,
            InitialCallSupplier(activity.createHttpClient()),
            InitialCallSuccess(activity),
            InitialCallFailure(activity)
        )
    }
}
