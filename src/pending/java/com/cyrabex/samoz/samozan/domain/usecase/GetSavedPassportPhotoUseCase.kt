/*
 * Returns the passport photo saved in the photo repository, as an injectable suspend call.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import javax.inject.Inject
import unnamed.PhotoRepository

class GetSavedPassportPhotoUseCase @Inject constructor(private val photoRepository: PhotoRepository) {
    suspend operator fun invoke() = photoRepository.getSavedPassportPhoto()
}
