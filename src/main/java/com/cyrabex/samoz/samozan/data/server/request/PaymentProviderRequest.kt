package com.cyrabex.samoz.samozan.data.server.request

/**
 * The payment provider a payment request may name; PaymentRequest always leaves it null, so the
 * server picks its own.
 */
enum class PaymentProviderRequest
