/*
 * Passes the given error message straight to the activity's onFailure handler.
 */
package com.cyrabex.samoz.samozan.view.main

class ActivityResultFailureFunction(
    private val activity: OperationListActivity
) : (String) -> Unit {
    override fun invoke(message: String) {
        activity.onFailure(message)
    }
}
