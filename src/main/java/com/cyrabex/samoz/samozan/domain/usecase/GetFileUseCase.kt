/*
 * Forwards the given string to the file store's provideFile and adds nothing.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.FileStore

class GetFileUseCase(
    private val fileStore: FileStore,
) {
    suspend operator fun invoke(value: String) = fileStore.provideFile(value)
}
