/*
 * A bound function reference usable as an (AnalyticsEvent) -> Unit. Each call casts the bound
 * receiver to AnalyticsTracker, which throws ClassCastException for any other type, and passes the
 * event to track.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.other

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.AnalyticsEvent
import unnamed.AnalyticsTracker

internal class ClickShareAction2(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (AnalyticsEvent) -> Unit {

    override fun invoke(event: AnalyticsEvent) {
        (receiver as AnalyticsTracker).track(event)
    }
}
