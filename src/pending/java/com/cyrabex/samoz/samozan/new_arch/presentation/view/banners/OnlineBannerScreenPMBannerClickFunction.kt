/*
 * Wraps a reference bound to an analytics tracker's report method as a one-argument function;
 * invoke casts the stored receiver to AnalyticsTracker, so any other receiver throws
 * ClassCastException.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.AnalyticsEvent
import unnamed.AnalyticsTracker

internal class OnlineBannerScreenPMBannerClickFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<AnalyticsEvent, Unit> {
    override fun invoke(p1: AnalyticsEvent) {
        (receiver as AnalyticsTracker).report(p1)
    }
}
