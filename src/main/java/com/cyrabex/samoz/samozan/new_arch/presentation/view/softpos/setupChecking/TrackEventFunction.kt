/*
 * Sends each analytics event straight to the tracker; the setup-checking model uses it for on/off
 * events.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.setupChecking

import unnamed.AnalyticsEvent3
import unnamed.AnalyticsTracker

class TrackEventFunction(private val tracker: AnalyticsTracker) : (AnalyticsEvent3) -> Unit {

    override fun invoke(event: AnalyticsEvent3) = tracker.track(event)
}
