/*
 * Reports whether a new access key name is still free, checked against the keys returned by the
 * repository's updateEnabled(true) call.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.RemoteDataStore as AccessKeyRepository

class CanCreateAccessKeyUseCase(
    private val accessKeyRepository: AccessKeyRepository
) {
    suspend operator fun invoke(name: String): Boolean = withContext(Dispatchers.IO) {
        val keys = accessKeyRepository.updateEnabled(true)
        val activeKeys = keys.filter { it.enabled }
        val matchingKeys = activeKeys.filter { it.name.equals(name, ignoreCase = true) }
        // True only when no enabled key has this name ignoring case, so "Main" and "main" clash; a
        // disabled key with the name does not block it.
        matchingKeys.isEmpty()
    }
}
