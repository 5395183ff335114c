package com.cyrabex.samoz.samozan.di

import ru.velririo.faceenginemobile.PhotoProcessor
import org.koin.core.module.Module

// The definitions of VlModuleDefinition.kt whose classes are still pending. Each statement goes back
// into VlModuleDefinition.kt, where it stood, once its classes compile; then this file is deleted.
private val vlModuleDefinitionWaiting: org.koin.core.module.Module.() -> Unit = {
    factory<PhotoProcessor> { VlPhotoProcessorDefinition(it) }
}
