/*
 * Runs face authentication for the user named in the launch intent and routes to a success screen
 * or a failure screen. The activity shows a PhotoFragment wired to the shared PhotoProcessor. When
 * that fragment delivers a best frame, a VerifyApiImplLunaLocal check starts, and its result comes
 * back through the VerifyApiInterface.Listener callbacks. A match above the app's selfie ratio
 * stores the best shot on App and opens the success activity. Every other outcome swaps in a
 * FaceNotFoundFragment, whose retry, bank and workflow-cancel callbacks either restart capture,
 * show a dialog, or cancel the workflow and return to registration.
 */
package com.cyrabex.samoz.samozan.scanFace.authentication

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.cyrabex.samoz.samozan.App
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import com.cyrabex.samoz.samozan.new_arch.domain.pin.IPinCodeRepository
import com.cyrabex.samoz.samozan.scanFace.api.VerifyApiImplLunaLocal
import com.cyrabex.samoz.samozan.scanFace.api.VerifyApiInterface
import com.cyrabex.samoz.samozan.scanFace.base.PhotoFragment
import com.cyrabex.samoz.samozan.scanFace.models.Person
import com.cyrabex.samoz.samozan.scanFace.register.FaceNotFoundFragment
import com.cyrabex.samoz.samozan.scanFace.settings.VLPreferences
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.model.BusinessErrorResponse
import com.cyrabex.samoz.samozan.server.model.WorkflowStatus
import com.cyrabex.samoz.samozan.server.request.EmptyRequest
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import com.cyrabex.samoz.samozan.view.authorization.RegistrationActivity
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.scanFace.ScanFaceSuccessfullActivity
import org.koin.android.ext.android.inject
import ru.velririo.faceenginemobile.PhotoProcessor

class AuthenticationActivity : BaseActivity(), PhotoFragment.Listener,
        FaceNotFoundFragment.Listener, VerifyApiInterface.Listener {

    /**
     * Injected lazily through Koin, so each dependency is resolved on first access rather than at
     * construction.
     */
    private val preferences by inject<VLPreferences>()
    /**
     * One processor serves both capture and verification and is released in onDestroy, so nothing
     * may use it after the activity is destroyed.
     */
    private val photoProcessor by inject<PhotoProcessor>()
    private val pinCodeRepository by inject<IPinCodeRepository>()

    /**
     * Created once and reused, so a retry shows the same fragment instance again.
     */
    private var photoFragment: PhotoFragment? = null

    /**
     * Set only on a successful match, from the Person returned by verification.
     */
    private var resultPhoto: Bitmap? = null
    private var resultSimilarity = 0.0
    /**
     * The login used to verify the face, read from the USER_NAME intent extra in onCreate.
     */
    internal var login = ""

    /**
     * Both timestamps come from System.nanoTime(), so their difference is a verification duration
     * in nanoseconds, not a wall-clock time.
     */
    private var verifStartTime: Long = 0
    private var verifEndTime: Long = 0

    /**
     * Sent as text to analytics and used to pick the failure message: SIMILARITY gets its own
     * text, and the other two share a generic one.
     */
    enum class AuthFailReason {
        SIMILARITY, DESCRIPTOR_EXTRACTION_ERROR, OTHER
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authentication)
        // The !! throws if the extra is absent; an empty string only reaches the isEmpty check
        // below.
        login = intent.getStringExtra(USER_NAME)!!
        if (TextUtils.isEmpty(login)) {
            finish()
        }
        showFaceAuth()
    }

    override fun onDestroy() {
        photoProcessor.release()
        super.onDestroy()
    }


    private fun showFaceAuth() {
        if (photoFragment == null) {
            photoFragment = PhotoFragment.newInstance()
            photoFragment!!.setPhotoProcessor(photoProcessor)
        }

        // Records the moment capture begins as a millisecond string each time capture is shown,
        // including after a retry.
        preferences!!.startTime = System.currentTimeMillis().toString()
        showFragment(photoFragment!!)
    }

    /**
     * The fragment's toString() serves as its tag, so showing the same instance while it is
     * already attached does nothing, whereas a different instance replaces whatever is in
     * R.id.container.
     */
    private fun showFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val currentFragment = fragmentManager
                .findFragmentByTag(fragment.toString())

        if (currentFragment == null) {
            fragmentManager
                    .beginTransaction()
                    .replace(R.id.container, fragment, fragment.toString())
                    .commit()
        }
    }

    /**
     * The bestPhoto argument is not passed on; verification reads from photoProcessor and the
     * stored login instead, and reports back to this activity as its listener.
     */
    override fun onBestFrameReady(bestPhoto: Bitmap?) {
        val vai = VerifyApiImplLunaLocal(photoProcessor, login, this)
        verifStartTime = System.nanoTime()
        vai.verifyPerson()
    }

    override fun onLivenessResult(state: Int, action: Int) {
    }

    /**
     * Descriptor extraction failures map to their own reason; every other throwable counts as
     * OTHER and has its stack trace printed.
     */
    override fun onVerificationFail(throwable: Throwable) {
        verifEndTime = System.nanoTime()

        if (throwable is VerifyApiImplLunaLocal.DescriptorNotExtractedException)
            onFaceAuthFail(AuthFailReason.DESCRIPTOR_EXTRACTION_ERROR)
        else {
            onFaceAuthFail(AuthFailReason.OTHER)
            throwable.printStackTrace()
        }
    }

    override fun onVerificationSuccess(person: Person) {
        verifEndTime = System.nanoTime()
        val similarityRatio = (application as App).selfieCheckRatio
        // The comparison is strict. With a ratio of 0.8, a similarity of 0.8 fails and 0.81
        // passes.
        if (person.similarity > similarityRatio) {
            Analytics.VisionLabsSimilarity.matchingSuccess(person.similarity)
            resultPhoto = person.photoBitmap
            resultSimilarity = person.similarity
            (application as App).selfie = photoProcessor.getBestShot()
            startScanFaceSuccessfull()
        } else {
            Analytics.VisionLabsSimilarity.matchingFailed(person.similarity)
            onFaceAuthFail(AuthFailReason.SIMILARITY)
        }
    }

    /**
     * Both branches build a FaceNotFoundFragment with a custom message and this activity as
     * listener; only the text differs, with SIMILARITY saying the passport face and the selfie
     * differ.
     */
    private fun onFaceAuthFail(authFailReason: AuthFailReason) {
        Analytics.VisionLabsAuth.authFailed(authFailReason.toString())
        when (authFailReason) {
            AuthFailReason.SIMILARITY -> {
                val findFailFragment = FaceNotFoundFragment.newInstance()
                findFailFragment.setListener(this)
                findFailFragment.setReason(FaceNotFoundFragment.Reason.CUSTOM_MESSAGE)
                findFailFragment.errorMessage = "Лицо с паспорта и на селфи различаются"
                showFragment(findFailFragment)
            }
            else -> {
                val findFailFragment = FaceNotFoundFragment.newInstance()
                findFailFragment.setListener(this)
                findFailFragment.setReason(FaceNotFoundFragment.Reason.CUSTOM_MESSAGE)
                findFailFragment.errorMessage = "Проверка не пройдена"
                showFragment(findFailFragment)
            }
        }
    }

    /**
     * A fresh fragment instance has its own tag, so showFragment replaces the current screen with
     * it.
     */
    override fun onTimeout(reason: FaceNotFoundFragment.Reason) {
        val timeOutFragment = FaceNotFoundFragment.newInstance()
        timeOutFragment.setListener(this)
        timeOutFragment.setReason(reason)
        showFragment(timeOutFragment)
    }

    /**
     * The overload without a reason always shows the NOT_FOUND screen.
     */
    override fun onTimeout() {
        val timeOutFragment = FaceNotFoundFragment.newInstance()
        timeOutFragment.setListener(this)
        timeOutFragment.setReason(FaceNotFoundFragment.Reason.NOT_FOUND)
        showFragment(timeOutFragment)
    }

    /**
     * Retrying records a new start time and shows the reused photo fragment again.
     */
    override fun onRetryClick() {
        showFaceAuth()
    }

    /**
     * The dialog only displays a bank layout and closes on OK or on cancel.
     */
    override fun onBankClick() {
        MaterialDialog.Builder(this)
                .customView(R.layout.bank_dialog, false)
                .positiveText("OK")
                .positiveColorRes(R.color.orangeMain)
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                }
                .cancelable(true)
                .build().show()
    }

    /**
     * Shows progress and sends an empty workflow-cancel request; each callback passed in hides
     * progress, so the spinner ends on any outcome.
     */
    override fun onLkFlClick() {
        showProgress()
        ServerHelper.sendRequestWithTokenCheckRefresh(
                EmptyRequest(),
                serverApiService::workflowCancel,
                ::unused,
                ::onFailure,
                ::onFailure,
                ::onSuccessCancelWorkflow
        )
    }

    fun onFailure(error: String) {
        hideProgress()
        showFailWithOkButton(error)
    }

    fun unused(resp: WorkflowStatus) {
        hideProgress()
    }

    /**
     * Cancelling the workflow succeeded, so local user data is wiped and the user goes back to
     * registration.
     */
    fun onSuccessCancelWorkflow(resp: BusinessErrorResponse) {
        hideProgress()
        startLoginActivity()
    }

    /**
     * The order matters: the name fields are blanked and PIN settings cleared before saveUserData
     * persists them, and shared prefs are reset before registration starts.
     */
    private fun startLoginActivity() {
        val app = (application as App)
        app.name = ""
        app.surname = ""
        app.fatherName = ""
        pinCodeRepository.clearPinSettings()
        app.saveUserData(this)
        SharedPrefsHellper.resetPrefs(this)
        val intent = Intent(this, RegistrationActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes every existing activity, so Back cannot return to
        // authentication.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Stores the best shot on App only once storage permission is granted; otherwise the check may
     * start a permission request and the method returns.
     */
    private fun sendSavePassportRequest() {
        val isPermissionGranted = checkStoragePermissionForActivity(this)
        if (!isPermissionGranted) {
            return
        }

        (application as App).selfie = photoProcessor.bestShot
    }

    private fun startScanFaceSuccessfull() {
        val v = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // API 26 and above use VibrationEffect for a 500 ms one-shot; older devices use the
        // long-argument vibrate with the same duration.
        if (Build.VERSION.SDK_INT >= 26) {
            v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            v.vibrate(500)
        }
        val successfullIntent = Intent(this, ScanFaceSuccessfullActivity::class.java)
        startActivity(successfullIntent)
        // Finishing here keeps the authentication screen out of the back stack behind the success
        // screen.
        finish()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The grant results are not inspected; the storage check runs again, so it succeeds only
        // if both permissions are now held.
        if (requestCode == MY_PERMISSIONS_REQUEST_READ_WRITE_EXTERNAL_STORAGE) {
            sendSavePassportRequest()
        }
    }

    companion object {
        /**
         * The request code that ties the permission callback back to this check.
         */
        const val MY_PERMISSIONS_REQUEST_READ_WRITE_EXTERNAL_STORAGE = 123
        const val USER_NAME = "USER_NAME"

        /**
         * Only SDK 23 through 32 need the runtime check; on SDK 33, for example, it returns true
         * at once. When either permission is missing it returns false, requesting both unless a
         * rationale is due for both.
         */
        fun checkStoragePermissionForActivity(context: Activity): Boolean {
            var needCheck = false

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                needCheck = true
            if (needCheck) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // At least one permission is missing
                    if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                            && ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        // TODO если требуется объяснение для пользователя - тут надо показать объяснение
                    } else {
                        // Запрос разрешения
                        ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                MY_PERMISSIONS_REQUEST_READ_WRITE_EXTERNAL_STORAGE)
                    }
                    return false
                }
                // Both permissions are granted
                return true
            } else {
                // No runtime storage permission check on this SDK version
                return true
            }
        }
    }
}
