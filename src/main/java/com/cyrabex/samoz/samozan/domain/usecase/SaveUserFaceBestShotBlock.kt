/*
 * Stores the face best shot given as text. Its bytes are encrypted and compressed at quality 100,
 * then written under the avatar file name, and the resulting file URI is recorded.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.sendWithHash

internal class SaveUserFaceBestShotBlock(
    private val owner: SaveUserFaceBestShotUseCase,
    private val text: String
) {

    suspend operator fun invoke() {
        val bytes = text.toByteArray()
        val encrypted = owner.faceShotValidator.encrypt(bytes)
        val compressed = owner.faceShotEncoder.compress(encrypted, COMPRESS_QUALITY)
        val file = owner.faceShotRepository.sendWithHash(AVATAR_FILE_NAME, compressed)
        val path = owner.faceShotRepository.getFileUri(file)

        // The same path is saved twice: as the user photo in the cache and as the avatar in
        // storage.
        owner.faceShotCache.saveUserPhotoPath(path)
        owner.faceShotStorage.saveAvatar(path)
    }

    private companion object {

        const val COMPRESS_QUALITY = 100

        const val AVATAR_FILE_NAME = "avatar.jpeg"
    }
}
