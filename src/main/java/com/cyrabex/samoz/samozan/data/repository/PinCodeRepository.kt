/*
 * Keeps PIN-related data (the PIN, a salt, an attempts counter and a biometric flag) in PinStorage
 * and builds a keystore cipher for biometric use. Every storage call runs on the io dispatcher.
 * loadSettings checks the biometric status first and then tries to create a cipher. It turns each
 * outcome into a CipherHolderResult. The biometric flag is shared through one replaying flow:
 * construction seeds it from storage, and setAutopayment updates it later.
 */
package com.cyrabex.samoz.samozan.data.repository

import android.security.keystore.KeyPermanentlyInvalidatedException
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BiometricStatusChecker
import unnamed.CipherHolderResult
import unnamed.CoroutineResults
import unnamed.DispatcherProvider
import unnamed.KeyStoreCipherProvider
import unnamed.PaymentSettingsRepository
import unnamed.PinCodeError
import unnamed.PinStorage

class PinCodeRepository(
	private val cipherKeyStore: KeyStoreCipherProvider,
	private val biometricStatusChecker: BiometricStatusChecker,
	private val pinStorage: PinStorage,
	private val dispatcherProvider: DispatcherProvider
) : PaymentSettingsRepository {

	/**
	 * With replay 1, a collector that subscribes late still gets the latest flag. The two extra
	 * slots let emit return at once until three values wait for a slow collector.
	 */
	private val pinEvents = MutableSharedFlow<Boolean>(
		replay = 1,
		extraBufferCapacity = 2
	)

	init {
		// This runs once per instance and emits whatever awaitPinEvent returns. The scope is not
		// tied to any caller's lifecycle.
		CoroutineScope(dispatcherProvider.io + SupervisorJob()).launch {
			pinEvents.emit(value = pinStorage.awaitPinEvent())
		}
	}

	override fun loadSettings(): CipherHolderResult {
		with(biometricStatusChecker.status()) {
			when (this) {
				BIOMETRIC_SUCCESS -> Unit

				BIOMETRIC_ERROR_NONE_ENROLLED -> {
					// Any failure from loadKeyStore is dropped, so the caller gets
					// CoroutineResults either way.
					runCatching { cipherKeyStore.loadKeyStore() }
					return CoroutineResults
				}

				// Other statuses are not fatal: the error is only built, and the cipher is still created below
				else -> RuntimeException(String.format("Other fingerprint error. Status is %1\$d", this))
			}
		}
		runCatching { cipherKeyStore.createCipher() }.fold(
			onSuccess = {
				return CipherHolderResult.CipherHolderImpl(it)
			},
			onFailure = {
				when (it) {
					is KeyPermanentlyInvalidatedException -> {
						// The cipher's key was permanently invalidated, so the key store is
						// reloaded and CoroutineResults is returned instead of a cipher.
						runCatching { cipherKeyStore.loadKeyStore() }
						return CoroutineResults
					}

					else -> {
						// Any other cipher failure is returned as PinCodeError rather than thrown.
						return PinCodeError()
					}
				}
			}
		)
	}

	override suspend fun updateCard(salt: String) {
		withContext(dispatcherProvider.io) { pinStorage.setSalt(value = salt) }
	}

	override suspend fun deleteCard() {
		withContext(dispatcherProvider.io) { pinStorage.resetAttemptsLeft() }
	}

	override fun observeSettings(): MutableSharedFlow<Boolean> {
		return pinEvents
	}

	override suspend fun getMask(): String = withContext(dispatcherProvider.io) {
		return@withContext pinStorage.getSalt()
	}

	override suspend fun disableAutopayment() {
		withContext(dispatcherProvider.io) { pinStorage.clear() }
	}

	override suspend fun enableAutopayment(): Boolean {
		return withContext(dispatcherProvider.io) { pinStorage.isPinSet() }
	}

	override suspend fun getCardCount(): Int {
		return withContext(dispatcherProvider.io) { pinStorage.getAttemptsLeft() }
	}

	override suspend fun setAutopayment(value: Boolean) {
		withContext(dispatcherProvider.io) { pinStorage.setBiometric(value) }
		// The flag is stored before it is emitted, so a collector reacting to the event reads the
		// new value from storage.
		pinEvents.emit(value)
	}

	override suspend fun bindCard(masked: String) {
		withContext(dispatcherProvider.io) { pinStorage.storePin(masked) }
	}

	override suspend fun getStatus(): String {
		val pin = withContext(dispatcherProvider.io) { pinStorage.getPinCode() }
		return pin
	}

	override val isEnabled: Boolean get() {
		// The status is queried again on every read and never cached.
		return biometricStatusChecker.status() == BIOMETRIC_SUCCESS
	}
}
