/*
 * Forwards an error message unchanged to the activity's general onFailure handler.
 */
package com.cyrabex.samoz.samozan.view.main

class AcquirersConfigInfoFailureFunction(
    private val activity: OperationListActivity
) : (String) -> Unit {
    override fun invoke(message: String) {
        activity.onFailure(message)
    }
}
