package unnamed

/** A contribution to the fund sent to its payment page. */
object PfrPaymentEvent : AnalyticsEvent3 {
    override fun getEventName(): String = "event_pfrPayment"
    override fun getParams(): Map<String, Any> = emptyMap()
}
