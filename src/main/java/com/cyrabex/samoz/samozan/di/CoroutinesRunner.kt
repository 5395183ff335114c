package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.config.IConfigManager
import org.koin.core.KoinApplication
import org.koin.core.qualifier.named

fun KoinApplication.declareWithCoroutines() {
    // koin-core-coroutines (coroutinesEngine, runOnKoinStarted) is not served for Koin 3.5; its
    // start job only declared these values once the modules were in, so they are declared here,
    // right after App's modules() call.
    // ServiceFactory2 reads the offline timeout as a Long, as OfflineTimeoutProvider gives it.
    koin.declare(koin.get<IConfigManager>().offlineTimeout().toLong(), named("offline_timeout"))
    koin.declare(koin.get<IConfigManager>().healthPollDelay(), named("health_check_delay"))
}
