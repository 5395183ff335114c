package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.sendWithHash

internal class SaveAvatarBlock(
    private val owner: SaveAvatarUseCase,
    private val uri: String
) {

    suspend operator fun invoke() {
        val avatarValidator = owner.avatarValidator
        val avatarRepository = owner.avatarRepository

        val file = avatarValidator.provideFile(uri)

        // A missing or empty file throws IllegalStateException before anything is read or
        // uploaded.
        check(file != null && file.length() > 0)
        { "Cannot represent file wia uri: $uri" }

        // The picture goes to the server first (as UpdateAvatarUseCase's uploadFile does); a failed
        // upload leaves the avatar on the device as it was.
        avatarRepository.updateAvatar(file)
        val bytes = file.readBytes()
        val path = avatarValidator.sendWithHash("avatar.jpeg", bytes).path

        avatarRepository.saveAvatar(path)
    }
}
