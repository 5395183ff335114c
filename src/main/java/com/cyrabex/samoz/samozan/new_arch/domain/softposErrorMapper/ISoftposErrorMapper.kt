/*
 * Maps an integer error code to a user-facing message.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.softposErrorMapper

interface ISoftposErrorMapper {
    fun getMessage(code: Int): String
}
