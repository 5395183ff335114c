/*
 * Wraps a bound AnalyticsTracker as an (AnalyticsEvent3) -> Unit, so callers that take a plain
 * function can report events. Invoking it casts the receiver and calls track.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUpdatePhone

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.AnalyticsEvent3
import unnamed.AnalyticsTracker

internal class ResendAnalyticsFunction(
    i: Int,
    o: Any?,
    c: Class<*>,
    s: String,
    s1: String,
    i1: Int,
) : FunctionReferenceImpl(i, o, c, s, s1, i1), (AnalyticsEvent3) -> Unit {
    override fun invoke(p1: AnalyticsEvent3) {
        (receiver as AnalyticsTracker).track(p1)
    }
}
