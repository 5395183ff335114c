/*
 * Routes a cancellation message to onFailureNoInternet rather than to the general onFailure
 * handler.
 */
package com.cyrabex.samoz.samozan.view.main

class CancelSellNoInternetFunction(
    private val activity: OperationListActivity
) : (String) -> Unit {
    override fun invoke(message: String) {
        activity.onFailureNoInternet(message)
    }
}
