/*
 * Looks up a name by id through the repository on the IO dispatcher and returns it, or null if the
 * repository returns null.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.RemoteDataStore

class GetAccessKeyTokenUseCase(
    private val accessKeyRepository: RemoteDataStore
) {
    suspend operator fun invoke(id:Long): String? {
        return withContext(Dispatchers.IO) {
            accessKeyRepository.loadNameById(id)
        }
    }
}
