/*
 * Uploads the chosen file to the profile store, then saves its bytes under a fixed avatar name and
 * points the profile at that saved path.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.FileStore
import unnamed.ProfileStore
import unnamed.sendWithHash

class UpdateAvatarUseCase(
    private val profileStore: ProfileStore,
    private val fileStore: FileStore
) {

    suspend fun invokeInternal(fileUri: String) {
        val file = fileStore.provideFile(fileUri)

        // error throws IllegalStateException, so a missing or zero-length file stops the flow
        // before any upload.
        if (file == null || file.length() == 0L) error("Cannot represent file wia uri: $fileUri")

        profileStore.uploadFile(file)
        val fileWithHash = fileStore.sendWithHash(AVATAR_FILE_NAME, file.readBytes())

        profileStore.updateAvatar(fileWithHash.path)
    }

    private companion object {

        const val AVATAR_FILE_NAME = "avatar.jpeg"
    }
}
