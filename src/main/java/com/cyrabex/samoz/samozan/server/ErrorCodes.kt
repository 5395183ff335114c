/*
 * Holds the receipt-already-canceled server error code as a compile-time constant.
 */
package com.cyrabex.samoz.samozan.server

object ErrorCodes {
    const val ALREADY_CANCELED = "receipt.already.canceled"
}
