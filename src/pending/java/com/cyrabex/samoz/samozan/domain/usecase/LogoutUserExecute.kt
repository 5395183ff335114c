package com.cyrabex.samoz.samozan.domain.usecase

/**
 * Logs out the current user.
 */
suspend fun LogoutUserUseCase.execute() {
    // These steps run in order. If one throws, the later steps are skipped.
    cacheCleaner.clear()
    pinCodeStorage.disableAutopayment()
    sessionRepository.awaitCode()
    notificationGateway.clear()
}
