package com.cyrabex.samoz.samozan.di

import org.koin.dsl.module

// The definitions of Modules.kt whose classes are still pending. Each statement goes back
// into Modules.kt, where it stood, once its classes compile; then this file is deleted.
private val modulesWaiting: org.koin.core.module.Module.() -> Unit = {
    // interactorModule:
    factory(definition = ObtainStopWordsInteractorFactory)
}
