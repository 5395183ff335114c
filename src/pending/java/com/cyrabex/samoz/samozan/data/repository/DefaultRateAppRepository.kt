/*
 * Decides whether the app-rating prompt may be shown, using state kept in RateStore, and runs
 * every store call on the IO dispatcher through withContext. disable and reset pass straight to
 * the store. isAvailabilityFinal reports true once a nonzero last-ask timestamp is stored.
 * isRateAvailable combines the prompting flag, the asked flag, the install date or the last-ask
 * date, and the bill counter.
 */
package com.cyrabex.samoz.samozan.data.repository

import android.content.Context
import android.content.pm.PackageManager
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.withContext
import unnamed.AsyncDataSource
import unnamed.DispatcherProvider
import unnamed.RateStore

class DefaultRateAppRepository(
    private val context: Context,
    private val rateStore: RateStore,
    private val dispatchers: DispatcherProvider,
) : AsyncDataSource {
    override suspend fun disable() {
        withContext(dispatchers.io()) {
            rateStore.disable()
        }
    }

    override suspend fun reset() {
        withContext(dispatchers.io()) {
            rateStore.reset()
        }
    }

    override suspend fun isAvailabilityFinal(): Boolean {
        val asked = withContext(dispatchers.io()) {
            rateStore.lastAskTimestamp()
        }
        // A stored timestamp of zero is read as never asked.
        return asked != 0L
    }

    // Offers the rating prompt once a month has passed (since install or since the last ask)
    // or once enough bills have been counted.
    override suspend fun isRateAvailable(): Boolean = withContext(dispatchers.io()) {
        if (rateStore.isPromptingEnabled()) {
            if (rateStore.hasBeenAsked()) {
                // When the store reports asked, the month is measured from the package's first
                // install time, read from PackageManager.
                val packageInfo = context.packageManager.getPackageInfo(context.packageName,
                        PackageManager.GET_PERMISSIONS)
                val installedAt = Instant.ofEpochMilli(packageInfo.firstInstallTime)
                        .atZone(ZoneId.systemDefault())
                        .toLocalDate()
                // Needs more than one full calendar month, so an install on Jan 10 gives true only
                // from Feb 11.
                if (installedAt.plusMonths(1).isBefore(LocalDate.now())) {
                    true
                } else {
                    isBillCounterBigEnough()
                }
            } else if (isMonthPassedSinceLastAsk()) {
                true
            } else {
                isBillCounterBigEnough()
            }
        } else {
            false
        }
    }

    /**
     * Turns epoch millis into a local date in the system zone; it is called only inside
     * isRateAvailable's IO context.
     */
    private suspend fun isMonthPassedSinceLastAsk(): Boolean =
            rateStore.lastAskTimestamp()
                    .let {
                        Instant.ofEpochMilli(it)
                                .atZone(ZoneId.systemDefault())
                                .toLocalDate()
                    }
                    .plusMonths(1)
                    .isBefore(LocalDate.now())


    private suspend fun isBillCounterBigEnough(): Boolean {
        val cnt = rateStore.billCounter()
        // Only a count of exactly 3 passes, so 2 and 4 both give false.
        return cnt == 3
    }
}
