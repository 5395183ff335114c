/*
 * Outcome of a PIN check: a match, a mismatch or any failure, or no stored PIN.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.pin

enum class PinValidationResult {
    SUCCESS,
    WRONG_PIN,
    PIN_NOT_EXIST
}
