/*
 * Outcome of saving a PIN; failures arrive as Single errors, so SUCCESS is the only value.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.pin

enum class PinSettingResult {
    SUCCESS
}
