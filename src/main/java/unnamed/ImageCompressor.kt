package unnamed

/**
 * Compresses an image to JPEG bytes of the given quality (0..100), off the caller's thread.
 * ImageCompressorExecutor implements it.
 */
interface ImageCompressor {
    /** The image behind a content or file uri, given as a string. */
    suspend fun compress(uri: String, quality: Int): ByteArray

    /** An image already in memory, in a format BitmapFactory decodes. */
    suspend fun compress(bytes: ByteArray, quality: Int): ByteArray
}
