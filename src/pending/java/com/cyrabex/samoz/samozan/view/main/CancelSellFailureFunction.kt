/*
 * Reports a failed cancellation by forwarding its message to the activity's onFailure.
 */
package com.cyrabex.samoz.samozan.view.main

class CancelSellFailureFunction(
    private val activity: OperationListActivity
) : (String) -> Unit {
    override fun invoke(message: String) {
        activity.onFailure(message)
    }
}
