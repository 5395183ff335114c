/*
 * Re-encodes an image as JPEG bytes at a given quality, on the IO dispatcher. The image can come
 * from a URI string or from raw bytes. The URI variant decodes through loadBitmap, which picks the
 * decoder by API level. The byte variant uses BitmapFactory. Both variants encode into an
 * in-memory stream and return its bytes.
 */
package com.cyrabex.samoz.samozan.data.executors

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import kotlinx.coroutines.withContext
import unnamed.DispatcherProvider
import unnamed.ImageCompressor
import java.io.ByteArrayOutputStream

class ImageCompressorExecutor(
    private val context: Context,
    private val dispatchers: DispatcherProvider,
) : ImageCompressor {

    override suspend fun compress(uri: String, quality: Int) = withContext(dispatchers.io()) {
        val bitmap: Bitmap = loadBitmap(Uri.parse(uri), context)
        // Closing a ByteArrayOutputStream has no effect, so toByteArray inside use still returns
        // the whole encoded image.
        val stream = ByteArrayOutputStream().use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it)
            it.flush()
            it.toByteArray()
        }
        stream
    }

    override suspend fun compress(bytes: ByteArray, quality: Int) = withContext(dispatchers.io()) {
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        val stream = ByteArrayOutputStream().use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it)
            it.flush()
            it.toByteArray()
        }
        stream
    }

    private fun loadBitmap(uri: Uri, context: Context): Bitmap {
        // Below API 28 the MediaStore loader is used, because ImageDecoder only exists from API
        // 28.
        return if(Build.VERSION.SDK_INT < 28) {
            MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
        } else {
            val source = ImageDecoder.createSource(context.contentResolver, uri)
            // ImageDecoder may return an immutable hardware bitmap. The copy yields a mutable
            // ARGB_8888 bitmap in ordinary memory.
            ImageDecoder.decodeBitmap(source).copy(Bitmap.Config.ARGB_8888, true)
        }
    }

}
