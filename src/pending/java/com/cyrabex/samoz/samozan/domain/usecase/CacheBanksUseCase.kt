/*
 * Triggers the bank repository's loadItems on the IO dispatcher and returns whatever that call
 * returns.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BankRepository

class CacheBanksUseCase(
    private val bankRepository: BankRepository
) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        bankRepository.loadItems()
    }
}
