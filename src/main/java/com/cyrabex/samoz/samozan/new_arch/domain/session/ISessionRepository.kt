/*
 * Reads and writes cold and warm start flags and tells whether the user session expired.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.session

interface ISessionRepository {

    fun isColdStart(): Boolean
    fun isWarmStart(): Boolean

    fun setColdStart(isColdStart: Boolean)
    fun setWarmStart(isWarmStart: Boolean)

    fun isUserSessionExpired(): Boolean
}
