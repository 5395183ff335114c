/*
 * Returns false unless the gateway reports secure; if it does, runs the version repository first,
 * then asks whether the version is available.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.SecurityHandle
import unnamed.Suspendable

class CheckIsSoftUpdateAvailableUseCase(private val updateGateway: SecurityHandle,
                                        private val versionRepository: Suspendable
) {
    suspend fun invoke(version: String): Boolean {
        var res = false
        if (updateGateway.isSecure()) {
            versionRepository.run()
            res = updateGateway.isVersionAvailable(version)
        }
        // Runs on every call, whether or not the check ran.
        updateGateway.setSecure(false)
        return res
    }
}
