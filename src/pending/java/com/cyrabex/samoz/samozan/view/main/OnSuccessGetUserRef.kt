/*
 * A bound one-argument function that delivers a Profile to OperationListActivity.onSuccessGetUser.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.model.Profile
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnSuccessGetUserRef(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, OperationListActivity::class.java, "onSuccessGetUser", "onSuccessGetUser(Lcom/cyrabex/samoz/samozan/server/model/Profile;)V", 0),
    Function1<Profile, Unit> {
    /**
     * The Profile reaches the activity unchanged, and a receiver of the wrong type throws
     * ClassCastException on this call.
     */
    override fun invoke(p1: Profile) {
        (receiver as OperationListActivity).onSuccessGetUser(p1)
    }
}
