package unnamed

/** The DOSS account page's link failed (AccountLinkProcessor): the device and the code. */
class DossAccountLinkingError(val metadata: Any?, val error: String) : AnalyticsEvent3 {
    override fun getName() = "event_dossAccountLinkingError"
    override fun getParams(): Map<String, Any> = mapOf("metadata" to metadata.toString(), "error" to error)
}

/** The DOSS account page opened (AccountLinkProcessor): the device. */
class DossAccountLinked(val metadata: Any?) : AnalyticsEvent3 {
    override fun getName() = "event_dossAccountLinked"
    override fun getParams(): Map<String, Any> = mapOf("metadata" to metadata.toString())
}
