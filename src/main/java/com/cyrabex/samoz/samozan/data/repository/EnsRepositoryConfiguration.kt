package com.cyrabex.samoz.samozan.data.repository

import unnamed.Collector2

/**
 * The repository of the single tax account's configuration entry (RemoteConfigurationRepositoryResolver
 * maps EnsConfig to it): [get] reads it, [set] stores one (read-only in EnsRepositoryConfigurationImpl).
 */
interface EnsRepositoryConfiguration : Collector2<EnsConfig> {
    suspend fun set(value: EnsConfig)

    override suspend fun configure(data: EnsConfig): Any? = set(data)
}
