/*
 * Forwards a failure message string to the activity's onFailure handler.
 */
package com.cyrabex.samoz.samozan.view.main

class CancelFailure(private val activity: OperationListActivity) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        activity.onFailure(p1)
    }
}
