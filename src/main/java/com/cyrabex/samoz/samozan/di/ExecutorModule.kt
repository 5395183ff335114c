/*
 * Registers a factory that produces a new Play Store executor on every request.
 */
package com.cyrabex.samoz.samozan.di

import org.koin.core.module.Module

object ExecutorModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory {
            PlayStoreExecutorDefinition.invoke(this, it)
        }
    }
}
