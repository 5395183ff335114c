/*
 * Forwards a failure message string unchanged to the activity's onFailure callback.
 */
package com.cyrabex.samoz.samozan.view.main

internal class OnFailureHandlerB(
    private val activity: OperationListActivity
) : (String) -> Unit {
    override fun invoke(message: String) =
        activity.onFailure(message)
}
