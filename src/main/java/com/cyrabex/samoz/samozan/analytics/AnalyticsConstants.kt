package com.cyrabex.samoz.samozan.analytics

import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Values that the analytics events put into their names and parameters.
 */
object AnalyticsConstants {

    /**
     * Day keys of the events' parameters, as in the older Analytics.
     */
    @JvmField
    val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale("ru"))

    /**
     * One parameter for an acquirer's event: the acquirer is the key, the device the value.
     */
    @JvmStatic
    fun buildAcquirerParams(deviceId: String, acquirerId: String, acquirerName: String): Map<String, Any> =
        mapOf("ACQUIRERID=$acquirerId, ACQUIRERNAME=$acquirerName" to "DeviceID=$deviceId")

    enum class AuthType(@JvmField val value: String) {
        BY_CELL_PHONE("byCell"),
        BY_ESIA("byESIA"),
        BY_INN("byINN")
    }

    enum class InitializationReason(@JvmField val value: String) {
        LICENSE_FAILED("LICENSE_FAILED"),
        OBJ_CREATION_FAILED("OBJ_CREATION_FAILED")
    }

    enum class VerificationReason(@JvmField val value: String) {
        SIMILARITY("SIMILARITY"),
        DESCRIPTOR_EXTRACTION_ERROR("DESCRIPTOR_EXTRACTION_ERROR"),
        OTHER("OTHER")
    }

    /**
     * The SoftPOS screens; SoftPosScreenEvent names its event after the ordinal.
     */
    enum class Screen {
        SETTINGS,
        PAYMENT
    }
}
