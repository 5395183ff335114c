package unnamed

import io.appmetrica.analytics.AppMetrica

/**
 * Reports analytics events to AppMetrica, as AppMetricaErrorReporter reports errors. An event with
 * no parameters is reported by its name alone.
 */
open class AnalyticsTracker {

    open fun track(event: AnalyticsEvent3) {
        val params = event.params
        if (params.isEmpty()) {
            AppMetrica.reportEvent(event.name)
        } else {
            AppMetrica.reportEvent(event.name, params)
        }
    }

    operator fun invoke(event: AnalyticsEvent3) = track(event)

    fun report(event: AnalyticsEvent3) = track(event)

    fun send(event: AnalyticsEvent3) = track(event)

    fun logEvent(event: AnalyticsEvent3) = track(event)
}
