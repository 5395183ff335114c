package com.cyrabex.samoz.samozan.di

import kotlinx.coroutines.Dispatchers
import org.koin.core.KoinApplication
import org.koin.core.extension.coroutinesEngine
import org.koin.core.qualifier.named
import org.koin.core.runOnKoinStarted
import unnamed.ConnectionSettings

fun KoinApplication.declareWithCoroutines() {
    // Coroutine work launched through Koin runs on the IO dispatcher, off the main thread.
    coroutinesEngine(Dispatchers.IO)

    // The values come from suspending calls, so they are declared once Koin has started
    koin.runOnKoinStarted { koin ->
        koin.declare(koin.get<ConnectionSettings>().offlineTimeout(), named("offline_timeout"))
        koin.declare(koin.get<ConnectionSettings>().healthCheckDelay(), named("health_check_delay"))
    }
}
