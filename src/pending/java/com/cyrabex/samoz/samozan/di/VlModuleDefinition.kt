package com.cyrabex.samoz.samozan.di

import org.koin.core.module.Module
import ru.velririo.faceenginemobile.PhotoProcessor

/**
 * Builds a new PhotoProcessor per request, forwarding the caller's Koin parameters unchanged.
 */
internal val VlModuleDefinition: Module.() -> Unit = {
    factory<PhotoProcessor> { VlPhotoProcessorDefinition(it) }
}
