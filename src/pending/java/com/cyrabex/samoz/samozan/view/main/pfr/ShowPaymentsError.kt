package com.cyrabex.samoz.samozan.view.main.pfr

import unnamed.SwitchLambda

/**
 * This is the failure path of showPayments. The loading dialog is closed on both paths.
 */
internal fun PfrHistoryActivity.showPaymentsError(errorMessage: String) {
    dismissLoadingDialog()

    showMessageDialog(errorMessage, SwitchLambda(19))
}
