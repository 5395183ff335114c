/*
 * Decodes the image behind a URI into a full bitmap through MediaStore, re-encodes it as JPEG at
 * the given quality, and returns the bytes held in memory.
 */
package com.cyrabex.samoz.samozan.new_arch.storage.imageCompressor

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import java.io.ByteArrayOutputStream

class ImageCompressor(private val contentResolver: ContentResolver) : IImageCompressor {

    override fun compress(uri: Uri, quality: Int): ByteArray {
        val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        stream.flush()
        stream.close()
        return stream.toByteArray()
    }
}
