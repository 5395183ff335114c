package com.cyrabex.samoz.samozan.domain.usecase

/**
 * Loads and saves the user's avatar.
 */
suspend fun LoadAvatarUseCase.execute() {
    val avatarBytes = avatarRepository.getAvatar()
    // With empty bytes nothing is uploaded and the stored path stays unchanged.
    if (avatarBytes.isEmpty()) return

    val avatarPath = userRepository.sendWithHash("avatar.jpeg", avatarBytes)
    avatarRepository.saveAvatar(avatarPath.path)
}
