/*
 * Forwards a failure message string to the activity's onFailure callback, returning Unit.
 */
package com.cyrabex.samoz.samozan.view.main

internal class OnSuccessGetKeysFailureHandler(private val activity: OperationListActivity) : (String) -> Unit {
    override fun invoke(message: String) {
        activity.onFailure(message)
    }
}
