package unnamed

/** The fund accepted the DOSS application (DossConnectLinkProcessor): the device. */
class DossConnected(val metadata: Any?) : AnalyticsEvent3 {
    override fun getName() = "event_dossConnected"
    override fun getParams(): Map<String, Any> = mapOf("metadata" to metadata.toString())
}

/** The fund's page answered the DOSS application with an error (DossConnectLinkProcessor): the device and the code. */
class DossConnectError(val metadata: Any?, val error: String) : AnalyticsEvent3 {
    override fun getName() = "event_dossConnectError"
    override fun getParams(): Map<String, Any> = mapOf("metadata" to metadata.toString(), "error" to error)
}
