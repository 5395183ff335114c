/*
 * Holds a token pair read during migration; empty strings still count as valid.
 */
package com.cyrabex.samoz.samozan.new_arch.storage.migration

data class TokenMigrationEntity(val token: String?, val refreshToken: String?) {
    fun isValid() = token != null && refreshToken != null
}
