/*
 * Calls loadConfig on the injected data source; the block body drops any result, so invoke returns
 * Unit.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.AsyncDataSource

class DisableAppRateUseCase(private val appRateRepository: AsyncDataSource) {
    suspend fun invoke() {
        appRateRepository.loadConfig()
    }
}
