/*
 * Passes the given path to the compressor with a fixed second argument of 25 and returns its
 * result.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.ImageCompressor

class CompressBitmapUseCase(private val bitmapCompressor: ImageCompressor) {
    suspend fun invoke(bitmapPath: String) =
            bitmapCompressor.compress(bitmapPath, 25)
}
