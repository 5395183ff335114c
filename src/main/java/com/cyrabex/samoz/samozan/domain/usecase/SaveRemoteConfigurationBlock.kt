package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.BaseEntity as RemoteConfiguration

internal class SaveRemoteConfigurationBlock(
    private val owner: SaveRemoteConfigurationUseCase,
    private val config: RemoteConfiguration?
) {

    suspend operator fun invoke() {
        val resolver = owner.remoteConfigurationResolver

        // The store is the one kept for the configuration's own class.
        resolver.resolveFor(config!!.javaClass).configure(config)
    }
}
