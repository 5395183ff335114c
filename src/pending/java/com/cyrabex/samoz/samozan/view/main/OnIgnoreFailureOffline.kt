/*
 * Passes the failure message to the activity's onFailureOffline handler.
 */
package com.cyrabex.samoz.samozan.view.main

class OnIgnoreFailureOffline(private val activity: OperationListActivity) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        activity.onFailureOffline(p1)
    }
}
