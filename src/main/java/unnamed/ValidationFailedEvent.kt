package unnamed

/**
 * The server refused the sign-in's encrypted data (validation.failed); the code is then sent
 * without it.
 */
object ValidationFailedEvent : AnalyticsEvent3 {

    override fun getEventName(): String = "event_ValidationFailed"

    override fun getParams(): Map<String, Any> = emptyMap()
}
