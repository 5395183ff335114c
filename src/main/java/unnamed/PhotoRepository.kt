package unnamed

/** Rates a passport photo (its JPEG or PNG bytes): the quality of the face found in it, 0 to 1. */
interface PhotoRepository {
    fun analyze(photo: ByteArray): Double
}
