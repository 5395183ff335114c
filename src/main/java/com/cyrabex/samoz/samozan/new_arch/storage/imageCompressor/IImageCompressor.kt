/*
 * Contract for turning an image URI into compressed bytes at a given quality.
 */
package com.cyrabex.samoz.samozan.new_arch.storage.imageCompressor

import android.net.Uri

interface IImageCompressor {

    fun compress(uri: Uri, quality: Int): ByteArray

}
