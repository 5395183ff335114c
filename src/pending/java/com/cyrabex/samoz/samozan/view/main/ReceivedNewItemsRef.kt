/*
 * A bound no-argument function that triggers OperationListActivity.receivedNewItems on its
 * receiver.
 */
package com.cyrabex.samoz.samozan.view.main

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReceivedNewItemsRef(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, OperationListActivity::class.java, "receivedNewItems", "receivedNewItems()V", 0),
    Function0<Unit> {
    /**
     * The receiver is cast on each call, so a non-activity receiver fails here.
     */
    override fun invoke() {
        (receiver as OperationListActivity).receivedNewItems()
    }
}
