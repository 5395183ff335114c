package com.cyrabex.samoz.samozan.domain.usecase

import com.cyrabex.samoz.samozan.domain.usecase.AnalyzePassportPhotoQuality as AnalyzePassportPhotoQualityUseCase

/**
 * Rates the passport photo (Base64) before it is let through: a quality below the configured
 * minimum is refused; otherwise the descriptor of the photo's face is kept (Base64) for the face
 * check, and the quality is returned.
 */
suspend fun AnalyzePassportPhotoQualityUseCase.execute(base64Image: String): Double {
    val photoBytes = imageProcessor.encrypt(base64Image.toByteArray(Charsets.UTF_8))
    val result = photoRepository.analyze(photoBytes)
    // A quality equal to the minimum passes.
    if (result < imageEncoder.getRequiredPassportPhotoQuality()) {
        throw BadPassportPhotoQualityException(result)
    }
    val descriptor = String(imageProcessor.decrypt(qualityAnalyzer.invoke()), Charsets.UTF_8)
    faceDetector.savePassportPhotoDescriptor(descriptor)
    return result
}
