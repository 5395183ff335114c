/*
 * Calls the repository's updateEnabled with the refresh flag on the IO dispatcher and returns its
 * list of AccessKeyInfo unchanged.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.RemoteDataStore

class GetAccessKeysUseCase(
    private val accessKeyRepository: RemoteDataStore
) {
    suspend operator fun invoke(refresh:Boolean): List<AccessKeyInfo> {
        return withContext(Dispatchers.IO) {
            accessKeyRepository.updateEnabled(refresh)
        }
    }
}
