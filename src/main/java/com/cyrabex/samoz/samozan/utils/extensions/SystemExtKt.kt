/*
 * Returns a fresh random UUID as its standard hyphenated string.
 */
package com.cyrabex.samoz.samozan.utils.extensions

import java.util.UUID

fun randomUUID(): String {
    return UUID.randomUUID().toString()
}
