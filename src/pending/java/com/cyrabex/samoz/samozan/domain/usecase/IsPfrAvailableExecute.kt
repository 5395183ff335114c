package com.cyrabex.samoz.samozan.domain.usecase

/**
 * Checks whether the PFR service is available.
 */
suspend fun IsPfrAvailableUseCase.execute(): Boolean {
    // Only the enabled flag is used. The call suspends until the gateway's await completes.
    return pfrGateway.await().enabled
}
