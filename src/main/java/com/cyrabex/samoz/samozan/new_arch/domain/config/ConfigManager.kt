/*
 * Keeps the server Configuration it is given and reads the offline timeout and health poll delay
 * from it. Fixed defaults apply while no configuration has been stored.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.config

import com.cyrabex.samoz.samozan.di.networkModule
import com.cyrabex.samoz.samozan.server.model.Configuration
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules

class ConfigManager : IConfigManager {

    private var configuration: Configuration? = null

    override fun initialize(configuration: Configuration) {
        this.configuration = configuration

        // The configuration is stored first, and then networkModule is unloaded and loaded again.
        // Koin therefore builds that module's instances afresh after the new configuration is in
        // place.
        unloadKoinModules(networkModule)
        loadKoinModules(networkModule)
    }

    override fun offlineTimeout() = configuration?.offlineTimeout ?: 60

    override fun healthPollDelay() = configuration?.healthPollDelay ?: 30
}
