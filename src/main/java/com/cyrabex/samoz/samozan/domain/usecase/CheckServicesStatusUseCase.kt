/*
 * Forwards to checkServicesStatus on the injected ViewModelHost and returns its result unchanged.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.ViewModelHost

class CheckServicesStatusUseCase(private val servicesGateway: ViewModelHost) {
    suspend fun invoke() = servicesGateway.checkServicesStatus()
}
