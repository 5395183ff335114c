/*
 * Creates a PhotoProcessor whose data directory lies under the app's internal files directory.
 */
package com.cyrabex.samoz.samozan.di

import android.content.Context
import com.cyrabex.samoz.samozan.scanFace.Utils
import org.koin.core.definition.Definition
import ru.velririo.faceenginemobile.PhotoProcessor

internal val VlPhotoProcessorDefinition: Definition<PhotoProcessor> = {
    val dataPath: String = get<Context>().filesDir.toString() + Utils.PATH_TO_EXTRACTED_VL_DATA
    val builder = PhotoProcessor.Builder().pathToData(dataPath)
    builder.build(get())
}
