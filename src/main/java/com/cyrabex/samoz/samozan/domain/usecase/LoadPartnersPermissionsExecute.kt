/*
 * Asks the partner repository for the latest permissions and returns nothing.
 */
package com.cyrabex.samoz.samozan.domain.usecase

/**
 * Loads partners permissions.
 */
suspend fun LoadPartnersPermissions.execute() {
    partnerRepository.fetchLatest()
}
