/*
 * Turns the passport photo string into a stored file. The validator encrypts the string's bytes
 * and the encoder compresses them at quality 100. They are then written through sendWithHash, and
 * the owner's photo storage saves the file's URI.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.sendWithHash

internal class SavePassportPhotoBlock(
    private val owner: SavePassportPhotoUseCase,
    private val data: String
) {

    suspend operator fun invoke() {
        val repository = owner.passportPhotoRepository

        val bytes = data.toByteArray()
        val encrypted = owner.passportPhotoValidator.encrypt(bytes)
        val compressed = owner.passportPhotoEncoder.compress(encrypted, COMPRESS_QUALITY)
        val file = repository.sendWithHash("passport.jpg", compressed)
        val path = repository.getFileUri(file)

        owner.passportPhotoStorage.savePassportPhotoPath(path)
    }

    private companion object {

        const val COMPRESS_QUALITY = 100
    }
}
