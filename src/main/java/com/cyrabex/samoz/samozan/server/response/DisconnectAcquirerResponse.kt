/*
 * Holds one message string, mapped by its own property name.
 */
package com.cyrabex.samoz.samozan.server.response

data class DisconnectAcquirerResponse(
    val message: String = ""
)
