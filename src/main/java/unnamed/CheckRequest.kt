package unnamed

import com.cyrabex.samoz.samozan.new_arch.domain.analytics.AnalyticsEvents

/**
 * The new-customer screen's "check saved" event (AnalyticsEvents.SAVE_NEW_INVOICE): its one
 * parameter is keyed by the payment type, and for an acquirer nests its id and name, over the
 * device id.
 */
class CheckRequest(
    val deviceId: String,
    val paymentType: String,
    val acquirerId: String?,
    val acquirerName: String?,
) : AnalyticsEvent3 {

    override fun getName(): String = AnalyticsEvents.SAVE_NEW_INVOICE.value

    override fun getParams(): Map<String, Any> {
        val ids = "DeviceID=$deviceId"
        return if (paymentType == "ACQUIRER") {
            mapOf(paymentType to mapOf("ACQUIRERID=$acquirerId, ACQUIRERNAME=$acquirerName" to ids))
        } else {
            mapOf(paymentType to ids)
        }
    }
}
