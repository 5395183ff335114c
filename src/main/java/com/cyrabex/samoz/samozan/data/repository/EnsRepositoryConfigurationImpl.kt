/*
 * Reads the ENS enabled flag from the remote source on the IO dispatcher and wraps it in
 * EnsConfig; writing is refused.
 */
package com.cyrabex.samoz.samozan.data.repository

import kotlinx.coroutines.withContext
import unnamed.DispatcherProvider

class EnsRepositoryConfigurationImpl(
    private val remoteSource: RemoteSource,
    private val dispatchers: DispatcherProvider
) : EnsRepositoryConfiguration {
    override suspend fun get(): EnsConfig =
        EnsConfig(withContext(dispatchers.io()) { remoteSource.isEnabled() })

    override suspend fun set(value: EnsConfig) {
        // Every call to set throws, so callers must treat this configuration as read-only.
        throw IllegalStateException("EnsConfiguration is not configurable")
    }
}
