/*
 * Outcomes of response sorting; only ServerTechWork carries a message, the rest are singletons.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.handler

sealed class ResponseType {
    object Ok : ResponseType()
    object Unhandled : ResponseType()
    object Timeout : ResponseType()
    class ServerTechWork(val message: String) : ResponseType()
}
