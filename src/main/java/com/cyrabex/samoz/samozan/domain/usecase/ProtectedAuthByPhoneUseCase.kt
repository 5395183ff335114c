/*
 * Authenticates a phone number with an optional one-time code and returns the result as an RxJava
 * Single on the default dispatcher. The protected path fetches server encryption data for the
 * chosen behaviour, stores the encrypted public key, AES-encrypts the serialized device info,
 * turns the results into two strings through the cipher, and sends them with the credentials.
 * Security failures and two known business error codes fall back to a plain authByPhone call
 * without those strings. Any other business error propagates.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import com.cyrabex.samoz.samozan.domain.BusinessException
import java.security.GeneralSecurityException
import unnamed.AesKeyProvider
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker2
import unnamed.BytesCipher
import unnamed.DeviceEncryptionErrorEvent
import unnamed.DeviceMetadata
import unnamed.DispatcherProvider
import unnamed.Encoder
import unnamed.RegistrationStore
import kotlinx.coroutines.rx2.rxSingle
import unnamed.Suspendable
import unnamed.ValidationFailedEvent

class ProtectedAuthByPhoneUseCase(
    private val authRepository: RegistrationStore,
    private val sessionProvider: Suspendable,
    private val analytics: AnalyticsTracker,
    private val cipher: BytesCipher,
    private val keyProvider: AesKeyProvider,
    private val encoder: Encoder,
    private val base64Codec: AnalyticsTracker2,
    private val dispatchers: DispatcherProvider,
) {
    /**
     * Each behaviour carries a fixed identifier that getServerEncryptionData receives to pick the
     * action the key data is issued for.
     */
    enum class Behaviour(internal val guid: String) {
        REQUEST_OTP("c49deb65-65d3-4f3c-9921-94da4113cd2f"),
        RESEND_OTP("68770189-832f-4601-befa-13006f2f1440"),
    }

    fun authenticate(phone: String, otp: String?, behaviour: Behaviour) =
        rxSingle(dispatchers.default) {
            // The session provider's result must be a DeviceMetadata or the cast throws. The same
            // value is passed as config on both authByPhone paths.
            val challengeId = sessionProvider.run() as DeviceMetadata
            // In the nested tries, a GeneralSecurityException from the inner block only logs an
            // event. A BusinessException from either block is filtered by its code. Both
            // non-rethrowing cases continue to the plain call below.
            try {
                try {
                    // Запрашиваем ключ и данные для выбранного действия
                    val keyInfo = authRepository.getServerEncryptionData(behaviour.guid, challengeId)

                    val ourKey = keyInfo.publicKey.toByteArray()

                    // The public key is stored in encrypted form before the AES step runs.
                    encoder.storeKey(cipher.encrypt(ourKey))

                    val mapData = base64Codec.serialize(keyInfo.deviceInfo).toByteArray()

                    // Шифруем данные по AES
                    val aesData = keyProvider.encrypt(mapData)

                    // Получаем IV для последующей отправки
                    val iv = keyProvider.getIv().iv

                    val encodedKey = encoder.encode(keyProvider.getKey().encoded)

                    val key =
                        String(cipher.decrypt(aesData), Charsets.UTF_8)

                    // IV + закодированный ключ
                    val decryptedData = String(
                        cipher.decrypt(iv + encodedKey),
                        Charsets.UTF_8
                    )

                    // A null otp becomes an empty string. A successful call returns from the
                    // Single directly and skips the fallback.
                    return@rxSingle authRepository.authByPhone(
                        phone = phone,
                        challengeToken = otp.orEmpty(),
                        config = challengeId,
                        qrHash = key,
                        qrCode = decryptedData
                    )
                } catch (e: GeneralSecurityException) {
                    // The exception is swallowed after tracking, so control reaches the plain
                    // authByPhone call below.
                    analytics.track(DeviceEncryptionErrorEvent.INSTANCE)
                }
            } catch (e: BusinessException) {
                // Only these two codes recover. For example, validation.failed logs
                // ValidationFailedEvent and then retries without the extra fields, while any other
                // code fails the Single.
                when (e.code) {
                    "auth.sms.data.not.found" -> Unit
                    "validation.failed" ->
                        analytics.track(ValidationFailedEvent)

                    else -> throw e
                }
            }

            // This fallback sends no qrHash or qrCode; if it throws, that error becomes the
            // Single's error.
            authRepository.authByPhone(
                phone = phone,
                challengeToken = otp.orEmpty(),
                config = challengeId
            )
        }
}
