package com.cyrabex.samoz.samozan.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named

object AcquirerConnectModule : (Module) -> Unit {
    override fun invoke(module: Module) {
    }
}
