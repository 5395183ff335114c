package unnamed

import android.graphics.BitmapFactory
import com.cyrabex.samoz.samozan.liveness.luna.bindings.OneShotDescriptorExtractor
import java.nio.ByteBuffer

/**
 * Rates a passport photo with the face engine's one-shot extractor: the photo's pixels (RGBA) are
 * submitted, the face is found and its quality estimated; the extractor keeps the face for its
 * descriptor (FaceDescriptorProvider). A photo without a face is refused.
 */
class FrameProcessor : PhotoRepository {
    override fun analyze(photo: ByteArray): Double {
        val bitmap = BitmapFactory.decodeByteArray(photo, 0, photo.size)
            ?: throw IllegalArgumentException("the passport photo can't be read")
        val rgba = ByteBuffer.allocate(bitmap.byteCount)
        bitmap.copyPixelsToBuffer(rgba)
        OneShotDescriptorExtractor.submitImage(rgba.array(), bitmap.width, bitmap.height)
        // 0: a face was found.
        check(OneShotDescriptorExtractor.calcFaceDetectionAndEstimation() == 0) { "no face in the passport photo" }
        return OneShotDescriptorExtractor.getFaceQualityEstimation().toDouble()
    }
}
