/*
 * Fetches the avatar bytes, sends them as avatar.jpeg, then saves the returned path. Empty bytes
 * stop it with nothing saved.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.sendWithHash

/**
 * Loads and saves the user's avatar.
 */
suspend fun LoadAvatar.execute() {
    val avatarBytes = avatarRepository.getAvatar() as ByteArray
    if (avatarBytes.isEmpty()) return

    val avatarPath = userRepository.sendWithHash("avatar.jpeg", avatarBytes)
    avatarRepository.saveAvatar(avatarPath.path)
}
