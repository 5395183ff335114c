/*
 * Calls removeById for the given id; the block body drops any result, so invoke returns Unit.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.RemoteDataStore

class DeactivateAccessKeyUseCase(private val accessKeyRepository: RemoteDataStore) {
    suspend fun invoke(id: Long) {
        accessKeyRepository.removeById(id)
    }
}
