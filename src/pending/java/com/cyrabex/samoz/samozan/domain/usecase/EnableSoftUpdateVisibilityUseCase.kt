/*
 * Always sets the repository's visibility to true on the IO dispatcher; the call takes no
 * arguments and returns nothing.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.SecurityHandle

class EnableSoftUpdateVisibilityUseCase(
    private val softUpdateRepository: SecurityHandle
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            softUpdateRepository.setVisibility(true)
        }
    }
}
