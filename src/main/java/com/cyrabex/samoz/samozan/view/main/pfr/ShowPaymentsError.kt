/*
 * Hides the loading dialog and shows the error text in a message dialog whose action does nothing.
 */
package com.cyrabex.samoz.samozan.view.main.pfr


internal fun PfrHistoryActivity.showPaymentsError(errorMessage: String) {
    dismissLoadingDialog()

    showMessageDialog(errorMessage) {}
}
