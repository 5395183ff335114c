package com.cyrabex.samoz.samozan.domain.usecase

/**
 * Checks whether Doss services are available.
 */
suspend fun IsDossAvailable.execute(): Boolean {
    // Only the available flag is used. The call suspends until the gateway's await completes.
    return dossGateway.get().enabled
}
