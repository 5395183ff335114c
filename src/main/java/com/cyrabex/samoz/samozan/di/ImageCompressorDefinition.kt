/*
 * Registers a factory for the image compressor, which receives only the ContentResolver taken from
 * the scope's Context rather than the Context itself.
 */
package com.cyrabex.samoz.samozan.di

import android.content.Context
import com.cyrabex.samoz.samozan.new_arch.storage.imageCompressor.IImageCompressor
import com.cyrabex.samoz.samozan.new_arch.storage.imageCompressor.ImageCompressor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ImageCompressorDefinition : ((Scope, ParametersHolder) -> IImageCompressor)  {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IImageCompressor {
        return ImageCompressor(scope.get<Context>().contentResolver)
    }
}
