/*
 * Runs a passport scan screen. It starts the SmartIDView recognition engine and asks for camera
 * access. When the engine reports a terminal result, it checks the face quality of the passport
 * photo, reports forensic checks to analytics, and opens either PassportDataActivity or
 * ScanPassportFailedActivity. The activity is both the click listener and the SmartIDCallback, so
 * control comes back here through initialized, started, stopped, recognized and error. recognized
 * stores the result in recognitionResult, which setResult reads. The photo bitmap is kept on the
 * App instance, and its face descriptor is saved to Storage and SharedPrefsHellper as a side
 * effect of the quality check.
 */
package com.cyrabex.samoz.samozan.view.scanDocument

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Base64
import android.view.SurfaceView
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import biz.smartengines.smartid.swig.ForensicFieldCollection
import biz.smartengines.smartid.swig.Image
import biz.smartengines.smartid.swig.ImageField
import biz.smartengines.smartid.swig.RecognitionResult
import biz.smartengines.smartid.swig.StringVector

import com.cyrabex.samoz.samozan.App
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import com.cyrabex.samoz.samozan.new_arch.storage.deviceid.IDeviceIdsStorage
import com.cyrabex.samoz.samozan.scanDocument.SmartIDCallback
import com.cyrabex.samoz.samozan.scanDocument.SmartIDView
import com.cyrabex.samoz.samozan.scanFace.Storage
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import com.cyrabex.samoz.samozan.view.utils.DialogPopupFragment

import java.nio.ByteBuffer

import org.koin.android.ext.android.inject

import com.cyrabex.samoz.samozan.liveness.luna.bindings.OneShotDescriptorExtractor as FsdkWrapper

import timber.log.Timber

@Suppress("MoveVariableDeclarationIntoWhen")
class ScanDocumentActivity :AppCompatActivity(),SmartIDCallback,View.OnClickListener{
    companion object {
        private const val REQUEST_CAMERA_PERMISSION = 1
    }

    /**
     * Injected by Koin; its deviceId is sent with each forensic analytics report.
     */
    private val idStorage: IDeviceIdsStorage by inject()
    private lateinit var button: TextView
    private lateinit var button1: ImageButton
    private var processing: Boolean = false
    /**
     * Stays null until recognized receives a terminal result; setResult returns without acting
     * while it is null, so tapping button1 before then has no effect.
     */
    private var recognitionResult: RecognitionResult? = null
    private val view = SmartIDView()
    /**
     * The document mask and the time limit are both passed as strings to startRecognition when the
     * scan button is tapped.
     */
    internal var document_mask: String = "rus.passport.national"
    internal var time_out: String = "5.0"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_document)
        button = findViewById<View>(R.id.button) as TextView
        button.typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")
        button1 = findViewById<View>(R.id.button1) as ImageButton
        initEngine()
        // permission() returns true when camera access is still missing, so the system request is
        // shown only in that case.
        if (permission(Manifest.permission.CAMERA)) request(
            Manifest.permission.CAMERA,
            REQUEST_CAMERA_PERMISSION
        )
    }

    private fun initEngine() {
        try {
            // A failed initialization is only logged; the surfaces are still attached below, and
            // the scan button gets its listener only if initialized(true) is called back.
            view.initializeEngine(this, this)
        } catch (e: Exception) {
            Timber.d("Engine initialization failed: $e")
        }
        val preview = findViewById<SurfaceView>(com.gnivts.selfemployed.R.id.preview)
        val drawing = findViewById<RelativeLayout>(R.id.drawing)
        view.setSurface(preview, drawing)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.button) {
            // Removing the listener stops a second tap from starting another recognition; started
            // or stopped attaches it again.
            button.setOnClickListener(null)
            button.visibility = View.VISIBLE
            PassportScanResult.clear()
            view.startRecognition(document_mask, time_out)
        } else if (v.id == R.id.button1) {
            setResult()
        }
    }

    /**
     * Returns true when the check result differs from PERMISSION_GRANTED, that is, when the
     * permission is not yet held.
     */
    fun permission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            permission
        ) != PackageManager.PERMISSION_GRANTED
    }

    fun request(permission: String, request_code: Int) {
        ActivityCompat.requestPermissions(this, arrayOf(permission), request_code)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_CAMERA_PERMISSION -> {
                var updatePreviewOnReady = false
                // One granted entry is enough; an empty grantResults array, as for a cancelled
                // request, leaves the flag false and shows the error dialog.
                for (grantResult in grantResults) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        updatePreviewOnReady = true
                    }
                }
                if (updatePreviewOnReady) {
                    view.updatePreview()
                } else {
                    showError("Необходим доступ к камере")
                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
                // Returning here keeps super from being called a second time for other request
                // codes.
                return
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun initialized(engine_initialized: Boolean) {
        // Only a successful engine start makes the scan button tappable and visible.
        if (engine_initialized) {
            button.setOnClickListener(this)
            button.visibility = View.VISIBLE
        }
    }

    override fun recognized(result: RecognitionResult) {
        // Intermediate results are ignored; only a terminal result stops recognition and moves on
        // to setResult.
        if (result.IsTerminal()) {
            view.stopRecognition()
            recognitionResult = result
            button.visibility = View.INVISIBLE
            setResult()
        }
    }

    private fun setResult() {
        val result = recognitionResult ?: return
        // An empty document type means nothing was recognized, so the failure screen opens before
        // the photo is touched.
        if (result.GetDocumentType().length == 0) {
            startActivity(Intent(this, ScanPassportFailedActivity::class.java))
            finish()
            return
        }
        // Any Throwable in this block, such as a missing photo field or a failure in the face
        // library, resets the button through stopped and opens the failure screen.
        try {
            val imageField: ImageField = result.GetImageField("photo")
            val app = application as App
            app.passportPhotoField = getBitmap(imageField.GetValue())
            val photoDescriptor = replyDescriptiorPhoto((application as App).passportPhotoField)
            // A quality below the App-wide threshold fails the scan; replyDescriptiorPhoto returns
            // 0.0 when no face or descriptor is found, so those cases fail whenever the threshold
            // is above zero.
            if (photoDescriptor < (application as App).passportQuality) {
                Analytics.VisionLabsPassport.qualityFailed(photoDescriptor)
                stopped()
                startActivity(Intent(this, ScanPassportFailedActivity::class.java))
                finish()
                return
            } else {
                Analytics.VisionLabsPassport.qualityPassed(photoDescriptor)
            }
        } catch (th: Throwable) {
            stopped()
            startActivity(Intent(this, ScanPassportFailedActivity::class.java))
            finish()
            return
        }
        // Called only for its analytics side effect; its return value is discarded.
        forensicErrorOrNull(result)

       // On success the phone vibrates for 500 ms, using VibrationEffect on API 26 and later and
       // the plain long overload before that, and then the data screen opens.
       if (PassportScanResult.setResult(result)) {
           (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).run {
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                   vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
               } else {
                   vibrate(500)
               }
           }
           startActivity(Intent(this, PassportDataActivity::class.java))
            finish()
        } else {
           startActivity(Intent(this, ScanPassportFailedActivity::class.java))
           finish()
        }
    }

    /**
     * started and stopped both reattach the listener that onClick removed; the button is hidden
     * while recognition runs and shown again once it stops.
     */
    override fun started() {
        processing = true
        button.setOnClickListener(this)
        button.visibility = View.INVISIBLE
    }

    override fun stopped() {
        processing = false
        button.setOnClickListener(this)
        button.visibility = View.VISIBLE
    }

    /**
     * The engine's message is dropped; the user only sees the failure screen.
     */
    override fun error(message: String) {
        startActivity(Intent(this, ScanPassportFailedActivity::class.java))
        finish()
    }
    /**
     * Copies the engine image into a byte buffer and converts it pixel by pixel into an ARGB_8888
     * bitmap. Each row starts every GetStride() bytes. For a 3-channel image with stride 300,
     * pixel x=2, y=1 reads bytes 306, 307 and 308 as r, g and b. For a 1-channel image, the single
     * byte at stride*y+x is copied into all three. Other channel counts leave r, g and b at their
     * earlier values, which start as black.
     */
    private fun getBitmap(image: Image): Bitmap {
        val channel = image.GetChannels()
        val bufferLength: Int = image.GetRequiredBufferLength()
        val buffer = ByteArray(bufferLength)
        image.CopyToBuffer(buffer)
        val pixels = IntArray(image.GetHeight() * image.GetWidth())
        var r = 0;
        var g = 0;
        var b = 0;
        for (y in 0 until image.GetHeight()) {
            for (x in 0 until image.GetWidth()) {
                if (channel == 1) {
                    // Masking with 0xFF turns the signed byte into the range 0..255, so byte -1
                    // becomes 255 rather than a negative colour value.
                    r = buffer[image.GetStride() * y + x].toInt() and 0xFF
                    b = r
                    g = b
                }
                if (channel == 3) {
                    r = buffer[(image.GetStride() * y + x * 3) + 0].toInt() and 0xFF
                    g = buffer[(image.GetStride() * y + x * 3) + 1].toInt() and 0xFF
                    b = buffer[(image.GetStride() * y + x * 3) + 2].toInt() and 0xFF
                }
                pixels[image.GetWidth() * y + x] = Color.rgb(r, g, b)
            }
        }
        return Bitmap.createBitmap(pixels, image.GetWidth(), image.GetHeight(), Bitmap.Config.ARGB_8888)
    }

    /**
     * Returns the face quality estimate for the bitmap, or 0.0 when the bitmap is null, no face is
     * detected or no descriptor is produced. The raw pixel bytes go to FsdkWrapper, and the calls
     * run in this order: submitImage, detection and estimation, descriptor calculation, then
     * reading the descriptor and the quality. A found descriptor is Base64-encoded and written to
     * both Storage and SharedPrefsHellper before the quality is returned.
     */
    private fun replyDescriptiorPhoto(bitmap: Bitmap?): Double {
        return if (bitmap == null) {
            0.0
        } else {
            // rowBytes times height covers every row including any padding; for an ARGB_8888
            // bitmap 100 pixels wide, rowBytes is at least 400.
            val byteBuffer: ByteBuffer = ByteBuffer.allocate(bitmap.rowBytes * bitmap.height)
            bitmap.copyPixelsToBuffer(byteBuffer)
            FsdkWrapper.submitImage(byteBuffer.array(), bitmap.width, bitmap.height)
            // A return value of 1 is treated as a failure to detect a face.
            if (FsdkWrapper.calcFaceDetectionAndEstimation() == 1) {
                println("Couldn't detect face ")
                0.0
            } else {
                FsdkWrapper.calcFaceDescriptor()
                val byteArray: ByteArray? = FsdkWrapper.getFaceDescriptorByteArray()
                return if (byteArray == null) {
                    println("Couldn't extract descriptor")
                    0.0
                } else {
                    val quality = FsdkWrapper.getFaceQualityEstimation().toDouble()
                    println("Descriptor successfully extracted in ")
                    val descriptorEncrypted = Base64.encodeToString(byteArray, Base64.DEFAULT)

                    Storage.addToStorageLunaLocal("login_123", descriptorEncrypted)
                    SharedPrefsHellper.saveRegistrationPassportPhotoDescriptor(
                        this,
                        descriptorEncrypted
                    )

                    quality
                }
            }
        }
    }
    /**
     * Shows the text in a DialogPopupFragment; here it is used when camera access is denied.
     */
    private fun showError(text: String) {
        DialogPopupFragment().apply {
            textMessage = text
        }.run { show(supportFragmentManager, "tag") }
    }

    /**
     * Wraps a forensic field name so the map keys below are not mixed up with other strings.
     */
    @JvmInline
    value class ForensicField(val value: String)

    /**
     * stringName is compared with the engine's field value to choose the result.
     */
    enum class ForensicCheckResult(val stringName: String) {
        PASSED("passed"), FAILED("failed")
    }

    /**
     * Pairs each engine check id with the string resource that describes a failure of that check.
     */
    enum class ForensicCheck(val checkId: ForensicField, @StringRes val errorStringRes: Int) {
        DocColor(ForensicField("check_1000000005001"), R.string.forensic_check_bw_doc),
        StampColor(ForensicField("check_1000643005001"), R.string.forensic_check_bw_stamp),
        CaptureSource(ForensicField("check_1000000007001"), R.string.forensic_check_wrong_capture_source),
        Stamps(ForensicField("check_1000643003001"), R.string.forensic_check_wrong_stamp),
        Photo(ForensicField("check_1000000002001"), R.string.forensic_check_no_photo),
        MinimumFields(ForensicField("check_0000000000003"), R.string.forensic_check_not_enough_fields),
        FieldTemplates(ForensicField("check_0000000000004"), R.string.forensic_check_wrong_templates),
        HandwrittenFields(ForensicField("check_0000643000004"), R.string.forensic_check_handwritten_fields),
        MRZ(ForensicField("check_0000000000001"), R.string.forensic_check_wrong_mrz),
        Dates(ForensicField("check_0000000000002"), R.string.forensic_check_wrong_dates),
    }

    // Reports every forensic check result to analytics; always returns null
    private fun forensicErrorOrNull(recognition: RecognitionResult): ForensicCheck? {
        val forensicFields: ForensicFieldCollection =
            recognition.GetForensicFields()
        val forensicFieldsName: StringVector = recognition.GetForensicFieldNames()

        val sz = forensicFieldsName.size().toInt()

        val forensics = mutableMapOf<ForensicField, ForensicCheckResult>()

        for (i in 0 until sz) {
            val forensicField = forensicFields.get(forensicFieldsName.get(i))
            val name = forensicField?.GetName()

            // A value matching neither "passed" nor "failed", or a null value, is recorded as
            // FAILED; a repeated name keeps only its last value.
            forensics[ForensicField(name!!)] = ForensicCheckResult.values().find {
                it.stringName == forensicField?.GetValue()
            } ?: ForensicCheckResult.FAILED
        }
        // inn holds the tax payer's phone, or an empty string when no tax payer is saved, and is
        // sent with each report.
        val taxPayer = SharedPrefsHellper.readTaxPayer(this)
        val inn = taxPayer?.phone ?: ""
        forensics.entries.forEach {
            Analytics.SmartEngineChecks.reportFailedCheck(it, idStorage.deviceId, inn)
        }

        return null

    }
}
