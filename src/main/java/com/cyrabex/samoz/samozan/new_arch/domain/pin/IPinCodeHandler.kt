/*
 * Contract for saving a PIN and checking an entered PIN against the stored one.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.pin

import io.reactivex.Single

interface IPinCodeHandler {
  fun storePin(value: String): Single<PinSettingResult>

  fun validateLocalPin(value: String): Single<PinValidationResult>
}
