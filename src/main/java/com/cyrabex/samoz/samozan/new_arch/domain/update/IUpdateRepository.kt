/*
 * Update checks against hard and soft version strings, plus a stored switch for showing the
 * soft-update prompt.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.update

interface IUpdateRepository {
    fun isHardUpdateNeeded(hardUpdateVersion: String): Boolean
    fun isSoftUpdateNeeded(softUpdateVersion: String): Boolean
    fun isHardUpdateCompleted(): Boolean
    fun canDisplaySoftUpdate(): Boolean
    fun changeSoftUpdateVisibility(visible: Boolean)
}
