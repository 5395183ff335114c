/*
 * Forwards a failure message string unchanged to the activity's onFailureNoInternet handler.
 */
package com.cyrabex.samoz.samozan.view.main

class CancelFailureNoInternet(private val activity: OperationListActivity) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        activity.onFailureNoInternet(p1)
    }
}
