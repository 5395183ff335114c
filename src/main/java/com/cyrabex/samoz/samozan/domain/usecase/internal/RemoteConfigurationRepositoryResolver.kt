/*
 * Looks up the collector registered for a configuration class in the map given at construction,
 * and throws IllegalStateException naming the class when no collector is registered.
 */
package com.cyrabex.samoz.samozan.domain.usecase.internal

import unnamed.Collector2 as Collector
import unnamed.BaseEntity as RemoteConfiguration

/**
 * Resolver of storages repositories.
 */
class RemoteConfigurationRepositoryResolver(
    private val repositories: Map<Class<RemoteConfiguration>, Collector<RemoteConfiguration>>
) {

    fun resolveFor(key: Class<out RemoteConfiguration>): Collector<RemoteConfiguration> {
        val repository = repositories[key]
        if (repository != null) return repository

        throw IllegalStateException("no repository provided for key ${key.simpleName}")
    }
}
