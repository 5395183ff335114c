/*
 * A second forwarder that also hands its failure message to onFailureOffline.
 */
package com.cyrabex.samoz.samozan.view.main

class OnIgnoreFailureOfflineAgain(private val activity: OperationListActivity) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        activity.onFailureOffline(p1)
    }
}
