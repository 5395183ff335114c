/*
 * Routes an error message unchanged to the activity's onFailure handler.
 */
package com.cyrabex.samoz.samozan.view.main

class ActivityResultFailureAltFunction(
    private val activity: OperationListActivity
) : (String) -> Unit {
    override fun invoke(message: String) {
        activity.onFailure(message)
    }
}
