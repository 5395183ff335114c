/*
 * Decides whether the app may ask the user for a rating, reading its inputs from
 * SharedPrefsHellper and the package's first install time. isRateAvailable first needs the
 * should-be-rated flag. On the first ask it accepts a month since install, and on later asks a
 * month since the saved rate-later date. In both cases a bill count of exactly five is also
 * accepted.
 */
package com.cyrabex.samoz.samozan.view.common

import android.content.Context
import android.content.pm.PackageManager
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import timber.log.Timber

class DefaultRateAvailabilityProvider(private val context: Context) : RateAvailabilityProvider {
    override fun isRateAvailable(): Boolean {

        Timber.d("should be rated = ${SharedPrefsHellper.readShouldBeRated(context)}")
        Timber.d("succeeded checks = ${SharedPrefsHellper.readSucceededBillCount(context)}")

        if (!SharedPrefsHellper.readShouldBeRated(context)) return false

        if (SharedPrefsHellper.readIsFirstAskToRate(context)) {
            if (isMonthPassedSinceInstall() || isBillCounterBigEnough()) return true
        } else {
            if (isMonthPassedSinceLastAsk() || isBillCounterBigEnough()) return true
        }

        return false
    }

    override fun isAvailabilityFinal(): Boolean = SharedPrefsHellper.readRateLaterDate(context) != 0L

    private fun isMonthPassedSinceInstall(): Boolean {
        val pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS)

        val installDate = Instant.ofEpochMilli(pInfo.firstInstallTime)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()

        val now = LocalDate.now()

        // Passes only strictly after one month, comparing local dates in the device zone. For
        // example, an install on 10 March gives 10 April, so this is true from 11 April.
        return installDate.plusMonths(1).isBefore(now)
    }

    private fun isMonthPassedSinceLastAsk(): Boolean {
        val lastCheck =
            Instant.ofEpochMilli(SharedPrefsHellper.readRateLaterDate(context)).atZone(ZoneId.systemDefault()).toLocalDate()
        val now = LocalDate.now()
        return lastCheck.plusMonths(1).isBefore(now)
    }

    /**
     * Only an exact count of 5 passes, so 4 and 6 both give false.
     */
    private fun isBillCounterBigEnough() = SharedPrefsHellper.readSucceededBillCount(context) == 5
}
