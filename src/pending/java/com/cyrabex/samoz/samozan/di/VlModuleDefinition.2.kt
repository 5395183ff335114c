package com.cyrabex.samoz.samozan.di

import ru.velririo.faceenginemobile.PhotoProcessor

// The definitions of VlModuleDefinition.kt whose classes are still pending. Each statement goes back
// into VlModuleDefinition.kt, where it stood, once its classes compile; then this file is deleted.
    factory<PhotoProcessor> { VlPhotoProcessorDefinition(it) }
