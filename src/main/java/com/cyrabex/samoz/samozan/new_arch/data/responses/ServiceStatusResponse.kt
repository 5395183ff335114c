/*
 * Carries availability flags for several services plus an optional technical-works message.
 */
package com.cyrabex.samoz.samozan.new_arch.data.responses

data class ServiceStatusResponse(
        val techWorks: Boolean,
        val techWorksMessage: String?,
        val income: Boolean,
        val notifications: Boolean,
        val paymentService: Boolean,
        val pfr: Boolean
)
