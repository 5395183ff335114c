/*
 * Payment kinds, read from and written to JSON as CASH or WIRE.
 */
package com.cyrabex.samoz.samozan.server

enum class PaymentType {
    CASH,
    WIRE
}
