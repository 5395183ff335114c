/*
 * Looks up the repository that the resolver gives for an entity class and returns what that
 * repository's get() yields.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import javax.inject.Inject
import unnamed.BaseEntity
import com.cyrabex.samoz.samozan.domain.usecase.internal.RemoteConfigurationRepositoryResolver as ConfigResolver

class GetRemoteConfigurationUseCase @Inject constructor(private val configResolver: ConfigResolver) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun <T: BaseEntity> invoke(entityTypeClass: Class<out BaseEntity>): T {
        return configResolver.resolveFor(entityTypeClass).get() as T
    }
}
