/*
 * Contract for storing the server configuration and reading two values from it.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.config

import com.cyrabex.samoz.samozan.server.model.Configuration

interface IConfigManager {
    fun initialize(configuration: Configuration)
    fun offlineTimeout(): Int
    fun healthPollDelay(): Int
}
