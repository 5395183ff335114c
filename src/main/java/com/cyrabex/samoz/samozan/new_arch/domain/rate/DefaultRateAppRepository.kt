/*
 * Decides when to prompt the user to rate the app, using flags, dates and a bill counter kept
 * through SharedPrefsHellper. isRateAvailable gates everything on the should-be-rated flag. On the
 * first ask it checks install age, and afterwards it checks the time since the stored rate-later
 * date. Either path can also pass through the bill counter. reset moves the flow onto the
 * later-ask path, and disable turns prompting off.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.rate

import android.content.Context
import android.content.pm.PackageManager
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

class DefaultRateAppRepository(private val context: Context) : IRateAppRepository {

    /**
     * NameNotFoundException can only come from the package lookup in isMonthPassedSinceInstall,
     * which only the first-ask branch reaches.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    override fun isRateAvailable(): Boolean {
        if (!SharedPrefsHellper.readShouldBeRated(context)) {
            return false
        }
        if (SharedPrefsHellper.readIsFirstAskToRate(context)) {
            if (isMonthPassedSinceInstall() || isBillCounterBigEnough()) {
                return true
            }
        } else if (isMonthPassedSinceLastAsk() || isBillCounterBigEnough()) {
            return true
        }
        return false
    }

    /**
     * The result is true once any nonzero rate-later date has been stored.
     */
    override fun isAvailabilityFinal(): Boolean = SharedPrefsHellper.readRateLaterDate(context) != 0L

    /**
     * Clearing the first-ask flag makes later isRateAvailable calls measure from the rate-later
     * date instead of the install date.
     */
    override fun reset() {
        SharedPrefsHellper.resetSucceededCheckCount(context)
        SharedPrefsHellper.updateRateLaterDate(context)
        SharedPrefsHellper.saveIsFirstAskToRate(context, false)
        SharedPrefsHellper.saveShouldRateAfterRegistration(context, false)
    }

    override fun disable() {
        SharedPrefsHellper.saveShouldBeRated(context, false)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    private fun isMonthPassedSinceInstall(): Boolean {
        // Suppresses the deprecation warning on getPackageInfo(String, Int).
        @Suppress("DEPRECATION")
        val installDate = Instant
            .ofEpochMilli(
                context.packageManager
                    .getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
                    .firstInstallTime
            )
            .atZone(ZoneId.systemDefault())
            .toLocalDate()

        val now = LocalDate.now()

        // isBefore is strict. For an install on the 10th, plusMonths gives the 10th of the next
        // month, so the result is true only from the 11th.
        return installDate.plusMonths(1).isBefore(now)
    }

    private fun isMonthPassedSinceLastAsk(): Boolean {
        // A stored value of 0 maps to the epoch, so this check would pass.
        val lastAskDate = Instant.ofEpochMilli(SharedPrefsHellper.readRateLaterDate(context))
            .atZone(ZoneId.systemDefault())
            .toLocalDate()

        val now = LocalDate.now()

        return lastAskDate.plusMonths(1).isBefore(now)
    }

    /**
     * The result is true only when the stored count equals exactly 5.
     */
    private fun isBillCounterBigEnough(): Boolean = SharedPrefsHellper.readSucceededBillCount(context) == 5
}
