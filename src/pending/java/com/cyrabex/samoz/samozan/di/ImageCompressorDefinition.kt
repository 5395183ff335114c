package com.cyrabex.samoz.samozan.di

import android.content.Context
import com.cyrabex.samoz.samozan.new_arch.storage.imageCompressor.IImageCompressor
import com.cyrabex.samoz.samozan.new_arch.storage.imageCompressor.ImageCompressor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ImageCompressorDefinition : ((Scope, DefinitionParameters) -> IImageCompressor)  {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IImageCompressor {
        // Only the ContentResolver of the scoped Context is passed on. The compressor never
        // receives the Context itself.
        return ImageCompressor(scope.get<Context>().contentResolver)
    }
}
