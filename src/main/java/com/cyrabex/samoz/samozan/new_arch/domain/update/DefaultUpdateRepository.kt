/*
 * Decides whether the fixed app version "4.4.1-prod" is behind a required (hard) or optional
 * (soft) version string, and keeps the permission to show a soft-update prompt in legacy shared
 * preferences. Each version is cut after its last digit, split on dots and compared field by field
 * as three integers. The most recent hard-update result is cached so that isHardUpdateCompleted
 * can report it later.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.update

import com.cyrabex.samoz.samozan.utils.legacySharedPrefsHelper.ILegacySharedPrefsHelper
import timber.log.Timber

class DefaultUpdateRepository(
    private val legacySharedPrefsHelper: ILegacySharedPrefsHelper
) : IUpdateRepository {

    /**
     * Starts true, so isHardUpdateCompleted returns false until isHardUpdateNeeded has been called
     * at least once.
     */
    private var isHardUpdateNeeded = true

    override fun isHardUpdateNeeded(hardUpdateVersion: String): Boolean {
        isHardUpdateNeeded = isSystemVersionSmaller(hardUpdateVersion)
        return isHardUpdateNeeded
    }

    override fun isSoftUpdateNeeded(softUpdateVersion: String): Boolean {
        return isSystemVersionSmaller(softUpdateVersion)
    }

    override fun isHardUpdateCompleted() = !isHardUpdateNeeded

    override fun canDisplaySoftUpdate() = legacySharedPrefsHelper.readNeedShowSoftUpdate()

    override fun changeSoftUpdateVisibility(visible: Boolean) {
        legacySharedPrefsHelper.updateNeedShowSoftUpdate(visible)
    }

    private fun isSystemVersionSmaller(version: String): Boolean {
        // Example: "4.5.0" compares as -1, so an update is needed; "4.4.1" gives 0 and
        // "4.4.0-beta" gives 1, so neither needs one.
        return stringVersionsCompare("4.4.1-prod", version) < 0
    }

    /**
     * -1 if first < second
     * 1 if first > second
     * 0 if equals
     */
    private fun stringVersionsCompare(firstVersion: String, secondVersion: String): Int {
        // Drops everything after the last digit, so "4.4.1-prod" becomes "4.4.1"; a string with no
        // digit becomes empty.
        val firstClean = firstVersion.substring(
            0,
            firstVersion.indexOfLast { it.isDigit() } + 1
        )
        val secondClean = secondVersion.substring(
            0,
            secondVersion.indexOfLast { it.isDigit() } + 1
        )

        val firstSplit = firstClean.split(".")
        val secondSplit = secondClean.split(".")

        // Any count other than three parts is treated as equal, so a malformed version never asks
        // for an update.
        if (!(firstSplit.size == 3 && secondSplit.size == 3)) {
            Timber.e("Wrong version code $firstVersion | $secondVersion")

            return 0
        }

        try {
            val firstVersions = firstSplit.map { it.toInt() }
            val secondVersions = secondSplit.map { it.toInt() }

            if (firstVersions[0] > secondVersions[0]) {
                return 1
            } else if (firstVersions[0] < secondVersions[0]) {
                return -1
            }

            if (firstVersions[1] > secondVersions[1]) {
                return 1
            } else if (firstVersions[1] < secondVersions[1]) {
                return -1
            }

            if (firstVersions[2] > secondVersions[2]) {
                return 1
            } else if (firstVersions[2] < secondVersions[2]) {
                return -1
            }
        } catch (e: NumberFormatException) {
            // A non-numeric part also falls through to 0, meaning no update.
            Timber.e("Cant cast version code to Int $firstVersion | $secondVersion")
        }

        return 0
    }
}
