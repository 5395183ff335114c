package com.cyrabex.samoz.samozan.domain.usecase

/**
 * Loads the list of banks and filters unavailable ones.
 */
suspend fun LoadAvailableBanksUseCase.execute(): List<Bank> {
    val banks = bankRepository.get()
    // Keeps the repository's order and checks each bank one at a time.
    return banks.filter { bank -> bankGateway.isAvailable(CustomIdentifier(bank.id)) }
}
