package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.FileStore

/**
 * Each overload uses a fixed name and passes the sendWithHash result straight to store.
 */
class CreateFileUseCase(private val fileRepository: FileStore) {
    suspend fun invoke() =
            fileRepository.store(fileRepository.sendWithHash("camera.jpeg"))

    suspend fun invoke(byteArray: ByteArray) =
            fileRepository.store(fileRepository.sendWithHash("compressed.jpeg", byteArray))
}
