/*
 * Forwards each analytics event it is invoked with to the tracker it was built with, so the
 * tracker can be passed where a plain function is expected.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect

import unnamed.AnalyticsEvent
import unnamed.AnalyticsTracker

internal class ConnectLinkProcessorReportAsync2(
    private val receiver: AnalyticsTracker
) : (AnalyticsEvent) -> Unit {
    override fun invoke(event: AnalyticsEvent) {
        receiver.track(event)
    }
}
