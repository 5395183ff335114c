package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.RemoteConfiguration

private class SaveRemoteConfigurationBlock(
    private val owner: SaveRemoteConfigurationUseCase,
    private val config: RemoteConfiguration?
) {

    suspend operator fun invoke() {
        val resolver = owner.remoteConfigurationResolver

        // A null config is passed to the resolved store as is.
        resolver.resolve(RemoteConfiguration::class.java).save(config)
    }
}
