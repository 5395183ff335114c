/*
 * Forwards an error message to the activity's onFailure handler and does no handling of its own.
 */
package com.cyrabex.samoz.samozan.view.main

class InitialCallFailureFunction(
    private val activity: OperationListActivity
) : (String) -> Unit {
    override fun invoke(message: String) {
        activity.onFailure(message)
    }
}
