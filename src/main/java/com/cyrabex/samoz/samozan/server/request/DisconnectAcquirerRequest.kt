/*
 * Request body holding a single acquirerId string, empty by default.
 */
package com.cyrabex.samoz.samozan.server.request

data class DisconnectAcquirerRequest (
    val acquirerId:String = ""
)
