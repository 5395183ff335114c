/*
 * Exposes the metadata repository's run() as an injectable suspend call with no arguments.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import javax.inject.Inject
import unnamed.MetadataRepository

class GetSystemMetadataUseCase @Inject constructor(
    private val metadataRepository: MetadataRepository
) {
    suspend operator fun invoke() = metadataRepository.run()
}
