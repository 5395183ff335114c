package com.cyrabex.samoz.samozan.data.repository

/**
 * Whether the single tax account (ENS) is enabled for the taxpayer: the server's ENS feature flag
 * (AvailableFeaturesDao keeps it as feature_ens_enabled).
 */
interface RemoteSource {
    suspend fun isEnabled(): Boolean
}
