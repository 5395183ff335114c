/*
 * Contract for deciding, finalizing, resetting and disabling the rate-app prompt.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.rate

import android.content.pm.PackageManager

interface IRateAppRepository {

    @Throws(PackageManager.NameNotFoundException::class)
    fun isRateAvailable(): Boolean

    fun isAvailabilityFinal(): Boolean

    fun reset()

    fun disable()

}
