package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.Bank
import unnamed.CustomIdentifier

/**
 * Loads the list of banks and filters unavailable ones.
 */
suspend fun LoadAvailableBanks.execute(): List<Bank> {
    val banks = bankRepository.get() as List<Bank>
    // Keeps the repository's order and checks each bank one at a time.
    return banks.filter { bank -> bankGateway.isAvailable(CustomIdentifier(bank.id)) }
}
