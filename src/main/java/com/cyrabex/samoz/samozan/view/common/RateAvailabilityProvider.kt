/*
 * Contract for deciding whether a rate-app prompt may be shown.
 */
package com.cyrabex.samoz.samozan.view.common

interface RateAvailabilityProvider {

    fun isRateAvailable(): Boolean

    fun isAvailabilityFinal(): Boolean

}
