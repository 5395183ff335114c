/*
 * Checks a passport photo's quality score against a configured minimum and uploads a photo only if
 * it passes. The input string is decoded, analyzed and compared first; a failing score throws
 * before anything is sent.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AuthRepository
import unnamed.ImageEncoder
import unnamed.PhotoBytesProvider
import unnamed.PhotoQualityAnalyzer
import unnamed.SettingsRepository

class AnalyzePassportPhotoQualityUseCase(
    private val qualityAnalyzer: PhotoQualityAnalyzer,
    private val photoProvider: PhotoBytesProvider,
    private val settingsRepository: SettingsRepository,
    private val authRepository: AuthRepository,
    private val imageEncoder: ImageEncoder
) {
    suspend operator fun invoke(photoData: String): Double = withContext(Dispatchers.IO) {
        // The string's UTF-8 bytes are decoded into raw image bytes before analysis.
        val photoBytes: ByteArray = imageEncoder.decode(photoData.toByteArray(Charsets.UTF_8))

        val result = qualityAnalyzer.analyze(photoBytes)

        // Photos below the configured minimum quality are rejected
        if (result < settingsRepository.getMinPhotoQuality()) {
            throw BadPassportPhotoQualityException(result)
        }

        // The upload takes its bytes from photoProvider, not from the decoded input.
        val optimizedPhotoBytes: ByteArray = imageEncoder.encode(photoProvider.invoke())
        val optimizedPhotoData = String(optimizedPhotoBytes, Charsets.UTF_8)
        authRepository.sendPassportPhoto(optimizedPhotoData)

        // A score equal to the minimum passes, since only a strictly lower score throws.
        result
    }
}
