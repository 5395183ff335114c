/*
 * Passes name and the nullable expiresAt unchanged to saveEntry on the remote store and returns
 * its result.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.RemoteDataStore

class CreateAccessKeyUseCase(private val accessKeyRepository: RemoteDataStore) {
    suspend fun invoke(name: String, expiresAt: Long?) =
            accessKeyRepository.saveEntry(name, expiresAt)
}
