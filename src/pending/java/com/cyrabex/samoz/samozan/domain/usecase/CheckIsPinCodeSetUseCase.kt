/*
 * Reports whether a PIN code is set, requiring both the storage's created flag and a stored length
 * above zero.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.PinCodeStorage

class CheckIsPinCodeSetUseCase(
    private val pinCodeStorage: PinCodeStorage
) {
    suspend operator fun invoke(): Boolean {
        return withContext(Dispatchers.IO) {
            val isCreated = pinCodeStorage.isPinCodeCreated()
            // The length is read only when the flag is true; a created flag with length 0 still
            // gives false.
            if (isCreated) {
                pinCodeStorage.getPinCodeLength() > 0
            } else {
                false
            }
        }
    }
}
