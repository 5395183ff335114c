/*
 * Forwards a failure message string unchanged to the activity's onFailed callback.
 */
package com.cyrabex.samoz.samozan.view.main

internal class OnFailedHandlerB(
    private val activity: OperationListActivity
) : (String) -> Unit {
    override fun invoke(message: String) =
        activity.onFailed(message)
}
