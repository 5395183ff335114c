/*
 * Two Robolectric tests cover the face check screens. One starts MainActivity in its face-flow
 * mode, walks from the intro through the help dialog to the analysis, and hands the detector a
 * synthetic frame; the refused engine must then lead to the error screen. The other mounts the
 * older failure fragment with two reasons and reads the title it shows for each. GrayFrame is a
 * minimal ImageProxy built only so the analyzer has a frame to consume, since the camera delivers
 * none here.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.face

import android.graphics.Rect
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.analyze.AnalyzeFaceScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.intro.AnalyzeFaceIntroScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.help.HelpDialogScreen
import com.cyrabex.samoz.samozan.scanFace.register.FaceNotFoundFragment
import com.gnivts.selfemployed.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.StandIn
import testing.StandIn.waitFor
import testing.StandInTest
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class AnalyzeFaceFlowTest : StandInTest() {

    @Test
    fun faceCheckGoesFromItsIntroToTheAnalysisThatTheEngineRefuses() {
        // The passport scan's result continues into this start mode (AnalyzeFaceIntroMessage in a new activity).
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.StartIntentFactory.createIntent(
            RuntimeEnvironment.getApplication(), MainActivity.StartMode.AnalyzeFaceFlow.INSTANCE, null, 12)).setup().get()
        // Looks the intro up again on each call and yields null until its view exists, so the wait
        // below can poll it.
        fun intro() = main.supportFragmentManager.fragments.filterIsInstance<AnalyzeFaceIntroScreen>().singleOrNull()?.view
        waitFor { intro() != null }
        assertEquals("Шаг 4 из 5", intro()!!.findViewById<TextView>(R.id.title_text).text.toString())

        // The toolbar's help shows the face photo's tip.
        intro()!!.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_help, 0)
        // The help is a dialog fragment added to the same manager; its presence is polled first so
        // single() on the next line finds exactly one.
        waitFor { main.supportFragmentManager.fragments.any { it is HelpDialogScreen } }
        val help = main.supportFragmentManager.fragments.filterIsInstance<HelpDialogScreen>().single()
        val shown = StandIn.shownTexts(help.requireView())
        assertTrue(shown.toString(), shown.contains("Фотография лица") && shown.contains("Расположите лицо в рамке и смотрите в камеру."))
        // The dialog is dismissed so the next click goes to the intro's own button.
        help.dismiss()

        // Next: the analysis, whose frame analyzer the camera feeds (Robolectric has none, so its
        // permission stays unanswered); here a frame is handed to the analyzer.
        intro()!!.findViewById<TextView>(R.id.next).performClick()
        // The wait also needs a view, because the fragment can be in the manager before its view
        // is created.
        waitFor { main.supportFragmentManager.fragments.any { it is AnalyzeFaceScreen && it.view != null } }
        val analysis = main.supportFragmentManager.fragments.filterIsInstance<AnalyzeFaceScreen>().single()
        assertTrue(StandIn.shownTexts(analysis.view).contains("Расположите лицо в рамке и смотрите в камеру."))
        // A 64 by 48 frame keeps the planes small: the luma plane holds 64 × 48 = 3072 bytes and
        // each chroma plane 3072 / 4 = 768.
        analysis.presentationModel.faceDetector.analyze(GrayFrame(64, 48))

        // The liveness engine never started (its licence is refused), so the check ends at its error.
        fun error() = main.supportFragmentManager.fragments.singleOrNull { it.javaClass.simpleName == "AnalyzeFaceErrorScreen" }?.view
        waitFor { error() != null }
        // Both the failure title and the retry label must be among the shown texts.
        assertTrue(StandIn.shownTexts(error()).toString(), StandIn.shownTexts(error()).containsAll(listOf("Проверка не пройдена", "Повторить")))
    }

    @Test
    fun theOlderFaceChecksErrorScreenShowsItsReason() {
        // AuthenticationActivity's failures: its own message, or the server's error.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Each call builds a new fragment with the given reason and message and commits it with
        // commitNow, so its view exists for the read that follows; replace drops the previous
        // call's fragment from the content container.
        fun shown(reason: FaceNotFoundFragment.Reason, message: String = ""): String {
            val failed = FaceNotFoundFragment.newInstance().apply { setReason(reason); errorMessage = message }
            host.supportFragmentManager.beginTransaction().replace(android.R.id.content, failed).commitNow()
            return failed.requireView().findViewById<TextView>(R.id.title).text.toString()
        }
        // With CUSTOM_MESSAGE, the title shown is the message passed in.
        assertEquals("Проверка не пройдена", shown(FaceNotFoundFragment.Reason.CUSTOM_MESSAGE, "Проверка не пройдена"))
        // With SERVER_ERROR the message stays empty, so the expected title comes from the
        // fragment's own text for that reason.
        assertEquals("Ошибка взаимодействия с сервером. Попробуйте ещё раз", shown(FaceNotFoundFragment.Reason.SERVER_ERROR))
    }

    /** A plain gray YUV frame, as the front camera's image analysis hands one over. */
    private class GrayFrame(private val w: Int, private val h: Int) : ImageProxy {
        /**
         * Starts as the whole frame; setCropRect with null restores the full rect instead of
         * storing null.
         */
        private var crop = Rect(0, 0, w, h)
        /**
         * Three planes in Y, U, V order: a full-size luma plane with row stride w, and two chroma
         * planes a quarter of its size with stride w / 2, because both dimensions are halved. At
         * 64 × 48 that gives 3072 bytes at stride 64 and two planes of 768 bytes at stride 32.
         */
        private val planes = arrayOf<ImageProxy.PlaneProxy>(plane(w * h, w), plane(w * h / 4, w / 2), plane(w * h / 4, w / 2))

        private fun plane(size: Int, stride: Int) = object : ImageProxy.PlaneProxy {
            // Every byte holds the same value, so the frame is uniform; getBuffer returns this one
            // buffer each time, so its position is shared by all readers.
            private val bytes = ByteBuffer.wrap(ByteArray(size) { 0x80.toByte() })
            override fun getRowStride() = stride
            // A pixel stride of 1 means the samples are packed with nothing between them.
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = bytes
        }

        /**
         * Closing releases nothing, so the analyzer may close the frame freely.
         */
        override fun close() = Unit
        override fun getCropRect() = crop
        override fun setCropRect(rect: Rect?) { crop = rect ?: Rect(0, 0, w, h) }
        override fun getFormat() = 35
        override fun getHeight() = h
        override fun getWidth() = w
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = planes
        /**
         * No underlying Image is attached, so callers asking for one get null.
         */
        override fun getImage() = null
        /**
         * Reports zero rotation and timestamp, an empty tag bundle and a default identity matrix;
         * filling EXIF data does nothing.
         */
        override fun getImageInfo(): ImageInfo = object : ImageInfo {
            override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
            override fun getTimestamp() = 0L
            override fun getRotationDegrees() = 0
            override fun getSensorToBufferTransformMatrix() = android.graphics.Matrix()
            override fun populateExifData(exifBuilder: ExifData.Builder) = Unit
        }
    }
}
