/*
 * Scores the stored passport photo descriptor with the face matcher. Throws when the score falls
 * below the required similarity.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import com.cyrabex.samoz.samozan.domain.usecase.MatchPersonsSimilarity as MatchPersonsSimilarityUseCase

/**
 * Matches persons similarity against the stored descriptor.
 */
suspend fun MatchPersonsSimilarityUseCase.execute(): Double {
    val descriptor = personRepository.readPassportPhotoDescriptor()
    // A null or empty descriptor throws before anything is encrypted.
    if (descriptor == null || descriptor.isEmpty()) {
        throw DescriptorNotFoundException()
    }

    val encryptedDescriptor = similarityCalculator.encrypt(descriptor.toByteArray())
    val imageId = faceMatcher.compare(encryptedDescriptor)

    // The score is saved before the threshold check, so a rejected score is still stored.
    personRepository.saveUserPhotosVerificationRatio(imageId)

    val required = accessKeyRepository.getRequiredPhotosSimilarity()
    // A score equal to the required value passes.
    if (imageId < required) {
        throw BadSimilarityException(imageId)
    }

    return imageId
}
