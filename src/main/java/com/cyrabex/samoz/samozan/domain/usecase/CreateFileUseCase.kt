package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.FileStore
import unnamed.sendWithHash

/**
 * Each overload uses a fixed name and passes the sendWithHash result straight to getFileUri.
 */
class CreateFileUseCase(private val fileRepository: FileStore) {
    suspend fun invoke() =
            fileRepository.getFileUri(fileRepository.sendWithHash("camera.jpeg"))

    suspend fun invoke(byteArray: ByteArray) =
            fileRepository.getFileUri(fileRepository.sendWithHash("compressed.jpeg", byteArray))
}
