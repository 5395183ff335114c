package unnamed

/** The screen for a contribution of another amount opened. */
object PfrPayCustomEvent : AnalyticsEvent3 {
    override fun getEventName(): String = "event_pfrPayCustom"
    override fun getParams(): Map<String, Any> = emptyMap()
}
