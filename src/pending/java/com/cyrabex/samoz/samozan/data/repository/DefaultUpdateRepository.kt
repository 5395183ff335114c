/*
 * Compares version strings with the fixed version 4.9.0 and remembers the last result to report
 * whether an update is available. Soft-update visibility is read and written through the settings
 * source on the IO dispatcher. Call recordVersion before isUpdateAvailable, because only
 * recordVersion changes the stored flag.
 */
package com.cyrabex.samoz.samozan.data.repository

import kotlinx.coroutines.withContext
import unnamed.CheckRemoteSource
import unnamed.DispatcherProvider
import timber.log.Timber
import unnamed.SecurityHandle

class DefaultUpdateRepository(
    private val updateSettings: CheckRemoteSource,
    private val dispatcherProvider: DispatcherProvider,
) : SecurityHandle {


    /**
     * Starts as true, so isUpdateAvailable reports false until recordVersion runs.
     */
    private var upToDate = true
    /**
     * Returns true only when the version is strictly newer than 4.9.0. Equal, malformed or
     * non-numeric versions give false.
     */
    private fun isVersionUpToDate(version: String): Boolean {
        // Trailing non-digits are trimmed, so "4.9.0-prod" becomes "4.9.0" and "5.1.2-beta"
        // becomes "5.1.2".
        val constantVersion = "4.9.0-prod".dropLastWhile { !it.isDigit() }
        val inputVersion = version.dropLastWhile { !it.isDigit() }
        val constantVersionSplitted = constantVersion.split(".")
        val inputVersionSplitted = inputVersion.split(".")
        if (constantVersionSplitted.size != 3 || inputVersionSplitted.size != 3) {
            Timber.e("Wrong version code 4.9.0-prod | $version")
            return false
        }
        try {
            val constantVersionCodes = constantVersionSplitted.map { it.toInt() }
            val inputVersionCodes = inputVersionSplitted.map { it.toInt() }

            when {
                // Parts are compared in major, minor, patch order. For 4.10.0, the majors are
                // equal and 9 < 10, so the result is true; 4.9.0 falls through to false.
                constantVersionCodes[0] > inputVersionCodes[0] -> return false
                constantVersionCodes[0] < inputVersionCodes[0] -> return true
                else -> {
                    when {
                        constantVersionCodes[1] > inputVersionCodes[1] -> return false
                        constantVersionCodes[1] < inputVersionCodes[1] -> return true
                        else -> {
                            when {
                                constantVersionCodes[2] > inputVersionCodes[2] -> return false
                                constantVersionCodes[2] < inputVersionCodes[2] -> return true
                                else -> return false
                            }
                        }
                    }
                }
            }
        } catch (e: NumberFormatException) {
            Timber.e("Cant cast version code to Int 4.9.0-prod | $version")
            return false
        }
    }


    override suspend fun changeSoftUpdateVisibility(visible: Boolean) {
        withContext(dispatcherProvider.io()) { updateSettings.setSoftUpdateVisible(visible) }
    }
    override fun isValidVersion(version: String): Boolean = isVersionUpToDate(version)
    override suspend fun canDisplaySoftUpdate(): Boolean = withContext(dispatcherProvider.io()) {
        updateSettings.canDisplaySoftUpdate()
    }
    override fun recordVersion(version: String): Boolean {
        upToDate = isVersionUpToDate(version)
        return upToDate
    }
    /**
     * True when the last recorded version was not strictly newer than 4.9.0, including an equal or
     * unparsable one.
     */
    override fun isUpdateAvailable(): Boolean = !upToDate
}
