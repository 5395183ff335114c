package unnamed

/** A payment page opened. */
object PaymentStartEvent : AnalyticsEvent3 {
    override fun getEventName(): String = "event_PaymentStart"
    override fun getParams(): Map<String, Any> = emptyMap()
}
