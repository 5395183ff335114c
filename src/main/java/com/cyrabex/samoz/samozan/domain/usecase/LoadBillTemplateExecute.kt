package com.cyrabex.samoz.samozan.domain.usecase

/**
 * Loads bill template settings.
 */
suspend fun LoadBillTemplate.execute() {
    // Nothing is returned. An exception from loadProfile reaches the caller.
    billTemplateRepository.loadProfile()
}
