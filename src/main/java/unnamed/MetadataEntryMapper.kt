package unnamed

import com.cyrabex.samoz.samozan.new_arch.domain.analytics.AnalyticsEvents

/**
 * Builds the offline event (event_GetOffline) for an offline state's code from the device
 * metadata: the code is the parameter's key and the device the value, so the reports group by code.
 */
class MetadataEntryMapper(private val eventCode: Int) : (DeviceMetadata) -> AnalyticsEvent3 {
    override fun invoke(metadata: DeviceMetadata): AnalyticsEvent3 = object : AnalyticsEvent3 {
        override fun getEventName(): String = AnalyticsEvents.GET_OFFLINE.value

        override fun getParams(): Map<String, Any> = mapOf("$eventCode" to "DeviceID=${metadata.deviceId}")
    }
}
