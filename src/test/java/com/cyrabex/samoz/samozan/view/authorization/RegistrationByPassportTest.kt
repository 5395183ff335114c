/*
 * Covers registration by passport. It checks the passport choice while the face engine is refused,
 * and the scan result screen and the data it keeps. It also checks that the kept passport is not
 * stored as plain text, that the approval sends the kept passport and photos, and how
 * PassportAnalyzer handles its first frame. Tests fetch app objects from Koin's GlobalContext.
 * Screens are driven either by building activities or by starting MainActivity with a chosen
 * StartMode through StartIntentFactory. CameraFrame imitates a CameraX frame that refuses reads
 * after close, to show what the analyzer may still read after analyze returns.
 */
package com.cyrabex.samoz.samozan.view.authorization

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.os.Looper
import android.util.Size
import android.util.Base64
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.error.ScanDocumentErrorScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.intro.ScanDocumentIntroScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.result.ScanDocumentResultScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.scan.ScanDocumentScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.intro.AnalyzeFaceIntroScreen
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.model.WorkflowStatus
import com.cyrabex.samoz.samozan.server.request.EmptyRequest
import com.cyrabex.samoz.samozan.server.request.SetSettingsRequest
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper
import com.cyrabex.samoz.samozan.view.authorization.registration.RegistrationResultActivity
import com.gnivts.selfemployed.R
import keystore.StandInAndroidKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import testing.StandIn.waitFor
import testing.StandInTest
import unnamed.FileStore
import unnamed.FragmentNavigator
import unnamed.FullName
import unnamed.ItemDetails
import unnamed.PassportAnalyzer
import unnamed.PassportData
import unnamed.RegistrationStore
import unnamed.SmartEngineProvider
import unnamed.TaxPayerRepository
import unnamed.TextInputState
import unnamed.decode
import unnamed.sendWithHash
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RegistrationByPassportTest : StandInTest() {

    // The accepted passport data is kept under a key of the phone's key store.
    @Before
    fun installKeyStore() = StandInAndroidKeyStore.install()

    @Test
    fun passportChoiceIsTurnedOffWhileTheFaceEngineIsRefused() {
        // The registration screen asks the face engine to start (InitializePassportRegistrationFeature);
        // here it is refused, so the choice stays on screen, turned off, and the screen goes on.
        val registration = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        val passport = registration.findViewById<TextView>(R.id.tv_reg_passport)
        // The choice is turned off only after setup returns, so the test waits before asserting
        // its state.
        waitFor { !passport.isEnabled }
        // The label is still the passport choice, which shows the option stayed on screen rather
        // than being removed.
        assertEquals("Регистрация по паспорту", passport.text.toString())
        assertFalse(passport.isEnabled)
        // If isFinishing is false, the refusal did not close the registration screen.
        assertFalse(registration.isFinishing)

        // Behind the choice, the region step opens the passport scan (StartMode.ScanDocumentFlow): its
        // intro's continue opens the scan, whose recognition engine can't start here, so the scan ends
        // at its error screen.
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.StartIntentFactory.createIntent(
            RuntimeEnvironment.getApplication(), MainActivity.StartMode.ScanDocumentFlow.INSTANCE, null, 12)).setup().get()
        // Looks up the intro screen anew on each call. singleOrNull gives null while there is no
        // such fragment or more than one, so waitFor can poll it safely.
        fun intro() = main.supportFragmentManager.fragments.filterIsInstance<ScanDocumentIntroScreen>().singleOrNull()?.view
        // The test waits for next to be enabled, not merely present, so the click below reaches an
        // enabled button.
        waitFor { intro()?.findViewById<TextView>(R.id.next)?.isEnabled == true }
        intro()!!.findViewById<TextView>(R.id.next).performClick()
        // The test waits for the scan screen first, so the error screen found next is known to
        // come from the scan step.
        waitFor { main.supportFragmentManager.fragments.any { it is ScanDocumentScreen } }
        fun error() = main.supportFragmentManager.fragments.filterIsInstance<ScanDocumentErrorScreen>().singleOrNull()?.view
        waitFor { error() != null }
        // The first argument prints every shown text of the error screen if the check fails.
        assertTrue(StandIn.shownTexts(error()).toString(), StandIn.shownTexts(error()).contains("Не удалось распознать документ"))
    }

    @Test
    fun scanResultIsCheckedAndKeptForTheFaceCheck() {
        // What the scan keeps of a passport the analyzer read (ScanDocumentPM.startRecognitionAction):
        // the photo's path and the result; then its message (ScanDocumentResultMessage) opens the result.
        val koin = GlobalContext.get()
        // A 40 by 40 white PNG gives the result screen a photo it can decode. Its Base64 form goes
        // into PassportData and its raw bytes into a file.
        val picture = ByteArrayOutputStream().also { out ->
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.PNG, 100, out)
        }.toByteArray()
        val photo = Base64.encodeToString(picture, Base64.NO_WRAP)
        // Each recognised field is a TextInputState with its text and both flags set to true.
        fun field(text: String) = TextInputState(text, true, true)
        // The arguments come in the order the assertions below confirm: name, surname, patronymic,
        // birth date, birth place, series, number, issue date, issuer code.
        val scan = PassportData(photo, field("ИВАН"), field("ИВАНОВ"), field("ИВАНОВИЧ"), field("01.02.1990"),
            field("Г. МОСКВА"), field("4510"), field("123456"), field("03.04.2010"), field("770-001"))
        val file = File(RuntimeEnvironment.getApplication().filesDir, "passport.png").apply { writeBytes(picture) }
        // The photo path is stored before MainActivity starts, because the result screen is opened
        // straight from it.
        runBlocking { koin.get<RegistrationStore>().savePassportPhotoPath(file.path) }
        // This instance is fetched with the qualifier smartEngine, unlike the later tests.
        // blockingAwait makes the save finish before the screen opens.
        koin.get<SmartEngineProvider>(named("smartEngine")).save(scan).blockingAwait()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.StartIntentFactory.createIntent(
            RuntimeEnvironment.getApplication(), MainActivity.StartMode.ScanDocumentResultScreen.INSTANCE, null, 12)).setup().get()
        fun result() = main.supportFragmentManager.fragments.filterIsInstance<ScanDocumentResultScreen>().singleOrNull()?.view
        fun text(id: Int) = result()!!.findViewById<EditText>(id).text.toString()
        // Waiting for a non-empty surname covers fields that are filled only after the screen is
        // attached.
        waitFor { result() != null && text(R.id.passport_surname).isNotEmpty() }
        // A drawable on passport_photo shows the screen placed an image from the kept data.
        assertTrue(result()!!.findViewById<ImageView>(R.id.passport_photo).drawable != null)
        // The expected values follow the order of the view ids listed below, not the PassportData
        // order. For example, the issue date 03.04.2010 comes first.
        assertEquals(
            listOf("03.04.2010", "770-001", "4510", "123456", "ИВАНОВ", "ИВАН", "ИВАНОВИЧ", "01.02.1990", "Г. МОСКВА"),
            listOf(R.id.passport_issue_date, R.id.passport_issuer_code, R.id.passport_series, R.id.passport_number, R.id.passport_surname,
                R.id.passport_name, R.id.passport_father_name, R.id.passport_birth_date, R.id.passport_birth_place).map(::text)
        )

        // The user corrects the name and goes on: the face check's intro opens, and the accepted data
        // is kept where the approval by passport reads it (SubmitPassportMetadata).
        result()!!.findViewById<EditText>(R.id.passport_name).setText("Пётр")
        // Pressing next accepts the corrected fields, and the next two lines check where that
        // leads and what is kept.
        result()!!.findViewById<TextView>(R.id.passport_next).performClick()
        waitFor { main.supportFragmentManager.fragments.any { it is AnalyzeFaceIntroScreen } }
        // getPassportInfo returns the kept encoded value. decode takes two further objects
        // resolved from Koin and gives back a FullName for comparison.
        val kept = runBlocking { koin.get<TaxPayerRepository>().getPassportInfo() }!!.decode(koin.get(), koin.get())
        // The typed Пётр comes back upper-cased as ПЁТР, while every other field is as scanned.
        assertEquals(FullName("ПЁТР", "ИВАНОВ", "ИВАНОВИЧ", "01.02.1990", "Г. МОСКВА", "4510", "123456", "03.04.2010", "770-001"), kept)
    }

    @Test
    fun theAcceptedPassportIsKeptEncrypted() {
        val koin = GlobalContext.get()
        // This saves a FullName through the unqualified SmartEngineProvider directly, with no
        // screen involved.
        koin.get<SmartEngineProvider>().save(FullName("ИВАН", "ИВАНОВ", "ИВАНОВИЧ", "01.02.1990", "Г. МОСКВА", "4510", "123456", "03.04.2010", "770-001")).blockingAwait()
        val kept = runBlocking { koin.get<TaxPayerRepository>().getPassportInfo() }!!
        // The kept value is Base64. If its decoded bytes held the surname as text, the data would
        // be stored in the clear.
        assertFalse(String(Base64.decode(kept, Base64.NO_WRAP)).contains("ИВАНОВ"))
    }

    @Test
    fun theApprovalByPassportSendsTheKeptPassportAndBothPhotos() {
        // The workflow waits for the passport once its region is chosen; the scan and the face check
        // kept the accepted data, both photos and their similarity: the result screen sends them.
        val koin = GlobalContext.get()
        val api = koin.get<ServerApiService>()
        // The workflow is started and given its region directly through the API with synchronous
        // execute calls. The responses are not inspected.
        api.startWorkflow(EmptyRequest()).execute()
        // The region is 45000000 with an empty list as the second argument.
        api.workflowSubmitRegion(SetSettingsRequest("45000000", emptyList())).execute()
        val app = RuntimeEnvironment.getApplication()
        // The app's selfemployed preferences get the same code under registration_oktmo, so the
        // device side and the workflow name one region.
        app.getSharedPreferences("selfemployed", 0).edit().putString("registration_oktmo", "45000000").commit()
        koin.get<SmartEngineProvider>().save(FullName("ИВАН", "ИВАНОВ", "ИВАНОВИЧ", "01.02.1990", "Г. МОСКВА", "4510", "123456", "03.04.2010", "770-001")).blockingAwait()
        val files = koin.get<FileStore>()
        runBlocking {
            // Each photo is written through FileStore with sendWithHash, and only the resulting
            // file URI is handed to RegistrationStore.
            koin.get<RegistrationStore>().savePassportPhotoPath(files.getFileUri(files.sendWithHash("passport.jpg", byteArrayOf(1, 2))))
            koin.get<RegistrationStore>().saveUserPhotoPath(files.getFileUri(files.sendWithHash("face.jpg", byteArrayOf(3, 4))))
            // A similarity of 0.9 is stored alongside the two photo paths.
            koin.get<RegistrationStore>().saveUserPhotosVerificationRatio(0.9)
        }
        // Setting up RegistrationResultActivity is what triggers the sending. Completion is
        // detected by the photos_sent flag, not by a screen.
        Robolectric.buildActivity(RegistrationResultActivity::class.java).setup()
        waitFor { app.getSharedPreferences("selfemployed", 0).getBoolean("photos_sent", false) }
        // Status polling is stopped before the final status is read straight from the API.
        WorkflowStatusCheckHelper.stopWorkflowStatusPolling()
        // ACCOUNT_CREATING shows the workflow moved past waiting for the passport once the
        // submission arrived.
        assertEquals(WorkflowStatus.WorkflowStatusType.ACCOUNT_CREATING, api.getWorkflowStatus().execute().body()!!.status)
    }

    @Test
    fun theScanStartsOnItsFirstFrameThoughTheCameraTakesTheFrameBack() {
        // The camera takes each frame back once analyze returns; the first frame's size is still
        // what the scan starts with on the main thread.
        var started = false
        // Only onShowing and getSize matter here. started records that the scan was shown, and
        // every other callback ignores its call.
        val screen = object : FragmentNavigator {
            override fun onShowing() { started = true }
            override fun onHideLoading() = Unit
            override fun onBoxes(boxes: List<RectF>) = Unit
            override fun onScanReset() = Unit
            override fun onDismissHandler(result: ItemDetails) = Unit
            override fun onError(throwable: Throwable) = Unit
            // The size is 480 by 640, portrait, the frame's 640 by 480 turned a quarter.
            override fun getSize() = Size(480, 640)
        }
        val analyzer = PassportAnalyzer(RuntimeEnvironment.getApplication(), screen)
        // The frame is 640 wide and 480 high.
        analyzer.analyze(CameraFrame(640, 480))
        // Idling the main looper runs what analyze posted there. If that work read the frame's
        // width at that point, a closed frame would throw.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(started)
        // imageWidth is 640, the frame's own width, so the value was taken from the frame before
        // it could be closed.
        assertEquals(640, analyzer.imageWidth)
    }

    /** A frame of the back camera, turned a quarter, that can't be read once it is closed (as CameraX's). */
    private class CameraFrame(private val w: Int, private val h: Int) : ImageProxy {
        /**
         * Set by close. After that, getWidth and getHeight fail through check with
         * IllegalStateException.
         */
        private var closed = false
        override fun close() { closed = true }
        override fun getCropRect() = Rect(0, 0, w, h)
        override fun setCropRect(rect: Rect?) = Unit
        override fun getFormat() = 35
        override fun getHeight(): Int { check(!closed) { "Image is already closed" }; return h }
        override fun getWidth(): Int { check(!closed) { "Image is already closed" }; return w }
        /**
         * The frame has no planes, so it carries no pixel data to read.
         */
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = emptyArray()
        override fun getImage() = null
        override fun getImageInfo(): ImageInfo = object : ImageInfo {
            override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
            override fun getTimestamp() = 0L
            // A rotation of 90 degrees makes this a frame turned a quarter, which matches the
            // portrait size the navigator reports.
            override fun getRotationDegrees() = 90
            override fun getSensorToBufferTransformMatrix() = android.graphics.Matrix()
            override fun populateExifData(exifBuilder: ExifData.Builder) = Unit
        }
    }
}
