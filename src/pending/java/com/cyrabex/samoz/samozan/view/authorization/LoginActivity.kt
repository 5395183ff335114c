/*
 * Shows the sign-in and registration entry screen. It styles the title and button texts, resets
 * registration state held in helper objects, preferences and the App user, and sends each button
 * to its next activity. Registering first unpacks face-engine data and initialises the engine on
 * an io thread through an Rx Single. Then, on the main thread, it records the outcome in the
 * injected IVLInitStateManager and either opens phone entry or shows a failure dialog. onResume
 * empties the cache directory and repeats part of the reset, and onPause disposes any running
 * initialisation through the shared CompositeDisposable.
 */
package com.cyrabex.samoz.samozan.view.authorization

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.cyrabex.samoz.samozan.App
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import com.cyrabex.samoz.samozan.new_arch.domain.vl.IVLInitStateManager
import com.cyrabex.samoz.samozan.scanFace.Utils
import com.cyrabex.samoz.samozan.server.request.GetEsiaUrlRequest
import com.cyrabex.samoz.samozan.utils.extensions.rx.defaultObserver
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import com.cyrabex.samoz.samozan.utils.registration.SilentWorkflowStatusCheckHelper
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper
import com.cyrabex.samoz.samozan.view.authorization.registration.AlreadyRegisteredActivity
import com.cyrabex.samoz.samozan.view.authorization.registration.ConfirmPhoneNumberActivity
import com.cyrabex.samoz.samozan.view.authorization.registration.EnterPhoneNumberActivity
import com.cyrabex.samoz.samozan.view.authorization.registration.ExternalServerESIAPendingActivity
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.koin.android.ext.android.inject
import ru.velririo.faceenginemobile.PhotoProcessor
import timber.log.Timber

class LoginActivity : BaseActivity() {
    /**
     * Each of these getters calls findViewById on every access, so it keeps no cached reference
     * and returns a view only after setContentView has run in onCreate.
     */
    private val already_registered: TextView get() = findViewById(R.id.already_registered)
    private val help: TextView get() = findViewById(R.id.help)
    private val login_esia: TextView get() = findViewById(R.id.login_esia)
    private val login_inn: TextView get() = findViewById(R.id.login_inn)
    private val register: TextView get() = findViewById(R.id.register)
    private val registration_title: TextView get() = findViewById(R.id.registration_title)
    private val title_comment: TextView get() = findViewById(R.id.title_comment)
    private val title_text: TextView get() = findViewById(R.id.title_text)


    private val vlInitStateManager: IVLInitStateManager by inject()
    /**
     * Holds the subscription from initRegistration. onPause clears it, so a pending result is not
     * delivered while the activity is paused.
     */
    private val vlInitDisposable = CompositeDisposable()

    companion object {
        private const val EXTRA_USER_PHONE = "extra_user_phone"

        // Builds an intent that carries the phone number. startPassportRegistration checks for
        // this extra to skip phone entry and go straight to confirmation.
        fun createIntent(context: Context, phone: String): Intent =
            Intent(
                context,
                LoginActivity::class.java
            )
                .putExtra(
                    EXTRA_USER_PHONE,
                    phone
                )
    }

    /**
     * Asset folder name passed to Utils.createFilesFromAssetFolder when unpacking the face-engine
     * data.
     */
    private val VL_DATA_PACK = "data"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // Each typeface is loaded from assets on every onCreate. Sizes are given in sp, so they
        // scale with the user's font setting.
        title_text.setTypeface(
            Typeface.createFromAsset(
                getAssets(),
                "fonts/PFDINTEXTCONDPRO_BOLD.ttf"
            )
        )
        title_text.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            24f
        )

        title_comment.setTypeface(
            Typeface.createFromAsset(
                getAssets(),
                "fonts/PFDINTEXTCONDPRO_REGULAR.ttf"
            )
        )
        title_comment.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            12f
        )

        registration_title.setTypeface(
            Typeface.createFromAsset(
                getAssets(),
                "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf"
            )
        )
        registration_title.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            27f
        )

        register.setTypeface(
            Typeface.createFromAsset(
                getAssets(),
                "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf"
            )
        )
        register.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            14f
        )

        login_inn.setTypeface(
            Typeface.createFromAsset(
                getAssets(),
                "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf"
            )
        )
        login_inn.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            14f
        )

        login_esia.setTypeface(
            Typeface.createFromAsset(
                getAssets(),
                "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf"
            )
        )
        login_esia.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            14f
        )

        // Clears registration progress held in helper objects and preferences, so this screen
        // starts from a clean state rather than carrying over a previous attempt.
        TokenHelper.registrationWorkflowStatus = (null)
        WorkflowStatusCheckHelper.setOnFailedRegistration(null)
        WorkflowStatusCheckHelper.setOnComplete(null)
        WorkflowStatusCheckHelper.setRegistering(false)
        WorkflowStatusCheckHelper.setRunnedForInn(false)
        WorkflowStatusCheckHelper.setPhoneNumber(null)
        SharedPrefsHellper.saveRegistrationPendingState(
            this,
            false
        )
        SharedPrefsHellper.saveRegistrationInnPendingState(this, false)
        SharedPrefsHellper.saveRegistrationPhotosSent(this, false)
        SharedPrefsHellper.clearRegistrationInfo(this)
        SilentWorkflowStatusCheckHelper.setActive(false)

        // Blanks the stored name parts and persists them through saveUser, so no earlier user's
        // name stays saved.
        val globals = application as App
        globals.setName("")
        globals.setSurname("")
        globals.setFatherName("")
        globals.saveUser(this)

        // Marks the helper as registering before opening INN login. The already_registered button
        // sets the same flag to false.
        login_inn.setOnClickListener {
            WorkflowStatusCheckHelper.setRegistering(true)
            startActivity(
                Intent(
                    this@LoginActivity,
                    LoginInnActivity::class.java
                )
            )
        }

        // The request travels to the pending activity as an intent extra under the key
        // EsiaRequest, which requires it to be Parcelable or Serializable.
        login_esia.setOnClickListener {
            val request = GetEsiaUrlRequest()
            request.setRedirectUrl("https://lknpd.nalog.ru/api/v1/auth/esia/back")
            startActivity(
                Intent(
                    this@LoginActivity,
                    ExternalServerESIAPendingActivity::class.java
                ).putExtra(
                    "EsiaRequest",
                    request
                )
            )
        }

        // Registration is wired only on devices above API 19 whose os.arch is neither x86_64 nor
        // i686. For example, an aarch64 phone on API 28 gets the listener, while an x86_64
        // emulator gets a disabled button.
        val arch = System.getProperty("os.arch")
        val isEmulator = arch.equals("x86_64") || arch.equals("i686")
        if (Build.VERSION.SDK_INT > 19 && !isEmulator) {
            register.setOnClickListener {
                initRegistration()
            }
        } else {
            register.setEnabled(false)
        }

        already_registered.setOnClickListener(View.OnClickListener {
            WorkflowStatusCheckHelper.setRegistering(false)
            Analytics.Registration.alreadyRegistered()
            startActivity(
                Intent(
                    this@LoginActivity,
                    AlreadyRegisteredActivity::class.java
                )
            )
        })

        // LinkMovementMethod makes link spans in the help text respond to taps, and the click
        // listener sends taps on the view to tech support.
        val help = findViewById<View>(R.id.help) as TextView
        help.setClickable(true)
        help.setMovementMethod(LinkMovementMethod.getInstance())
        help.setOnClickListener(View.OnClickListener { redirectToTechSupport() })
    }

    /**
     * Opens the support page in a browser. The resolveActivity check keeps startActivity from
     * throwing ActivityNotFoundException when no app handles the intent; in that case an error
     * dialog is shown instead.
     */
    private fun redirectToTechSupport() {
        val uriUrl =
            Uri.parse("https://www.nalog.ru/rn77/service/service_feedback/?service=62")
        val launchBrowser = Intent(Intent.ACTION_VIEW)
        launchBrowser.setDataAndType(
            uriUrl,
            "text/html"
        )
        launchBrowser.addCategory(Intent.CATEGORY_BROWSABLE)
        if (launchBrowser.resolveActivity(getPackageManager()) != null) {
            startActivity(launchBrowser)
        } else {
            val message = getString(R.string.unable_to_manage_redirect_error)
            showFailWithOkButton(message)
        }
    }

    /**
     * Runs on each return to the screen. It empties the cache directory and repeats part of
     * onCreate's reset, leaving the phone number and preference flags as they are. It then enables
     * Register only if the manager reports a successful earlier initialisation.
     */
    override fun onResume() {
        super.onResume()
        deleteCache(this)
        TokenHelper.registrationWorkflowStatus = (null)
        WorkflowStatusCheckHelper.setOnFailedRegistration(null)
        WorkflowStatusCheckHelper.setOnComplete(null)
        WorkflowStatusCheckHelper.setRegistering(false)
        WorkflowStatusCheckHelper.setRunnedForInn(false)

        register.setEnabled(vlInitStateManager.isVLInitializedSuccessfully())
    }

    override fun onPause() {
        super.onPause()
        vlInitDisposable.clear()
    }

    /**
     * An exception here is printed and swallowed, so onResume carries on.
     */
    private fun deleteCache(context: Context) {
        try {
            val dir = context.cacheDir
            deleteDir(dir)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes depth-first, removing children before their parent, because File.delete fails on a
     * non-empty directory. It stops and returns false at the first child it cannot delete. A path
     * that is neither a file nor a directory, such as a missing one, also returns false. The cache
     * directory itself is removed too once all of its children are gone.
     */
    private fun deleteDir(dir: File?): Boolean {
        if (dir == null) {
            return false
        } else if (dir.isDirectory) {
            val children = dir.list() ?: arrayOf()
            for (i in children.indices) {
                val success = deleteDir(
                    File(
                        dir,
                        children[i]
                    )
                )
                if (!success) {
                    return false
                }
            }
            return dir.delete()
        }
        return if (dir.isFile) dir.delete() else false
    }

    /**
     * Runs on an io thread from initRegistration. Each step returns early with its own failure, so
     * the engine is initialised only after the folder exists and the assets are unpacked.
     */
    private fun unpackResourcesAndInitFaceEngine(): InitResult {
        // Remove previously unpacked files before extracting the face engine data again
        val vlDataDir = File(filesDir.absolutePath)
        if (vlDataDir.isDirectory) {
            val files = vlDataDir.list()
            for (i in files.indices) {
                File(vlDataDir, files[i]).delete()
            }
        }

        val isDataFolderCreated = Utils.createVLDataFolder(this)
        if (!isDataFolderCreated) {
            return InitResult.CREATE_FOLDER_FAIL
        }

        val isAssetsUnpacked = Utils.createFilesFromAssetFolder(this, VL_DATA_PACK)
        if (!isAssetsUnpacked) {
            return InitResult.UNPACK_FAIL
        }

        // The engine reads its data from filesDir/vl/data. Its integer result maps 1 to
        // LICENSE_FAILED, 2 to OBJ_CREATION_FAILED, and any other value, negatives included, to
        // SUCCESS.
        val initResult = PhotoProcessor.initFaceEngine(filesDir.toString() + "/" + "vl/data")
        return when (initResult) {
            1 -> InitResult.LICENSE_FAILED
            2 -> InitResult.OBJ_CREATION_FAILED
            else -> InitResult.SUCCESS
        }
    }

    /**
     * Outcome of unpackResourcesAndInitFaceEngine. The two engine failures are reported to
     * analytics; the two file failures are not.
     */
    private enum class InitResult {
        SUCCESS,
        LICENSE_FAILED,
        OBJ_CREATION_FAILED,
        CREATE_FOLDER_FAIL,
        UNPACK_FAIL
    }

    private fun initRegistration() {
        // doOnSubscribe shows progress on the subscribing main thread before the work moves to io.
        // doFinally hides it on success, on error, or on disposal from onPause.
        vlInitDisposable.add(Single.fromCallable { unpackResourcesAndInitFaceEngine() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showProgress()
            }
            .doFinally {
                hideProgress()
            }
            .subscribeWith(defaultObserver { result ->
                hideProgress()
                Timber.d("init result = $result")
                // The when covers all five InitResult values. Each branch stores the outcome in
                // the manager, so onResume can enable or disable Register from it later.
                when (result) {
                    InitResult.SUCCESS -> {
                        vlInitStateManager.setVLInitializeResult(true)
                        Analytics.VisionLabsInit.initSuccess()
                        startPassportRegistration()
                    }
                    InitResult.LICENSE_FAILED,
                    InitResult.OBJ_CREATION_FAILED -> {
                        vlInitStateManager.setVLInitializeResult(false)
                        Analytics.VisionLabsInit.initFailed(result.toString())
                        showUnsuccessfulVlInitDialog()
                    }
                    InitResult.CREATE_FOLDER_FAIL,
                    InitResult.UNPACK_FAIL -> {
                        vlInitStateManager.setVLInitializeResult(false)
                        showUnsuccessfulVlInitDialog()
                    }
                }
            }))
    }

    /**
     * Picks the next screen: with a phone extra, confirmation for that number; without one, phone
     * entry. If the key exists but its value is null, it returns without starting anything,
     * although the registering flag is already set.
     */
    private fun startPassportRegistration() {
        WorkflowStatusCheckHelper.setRegistering(true)

        val intent = if (intent.extras?.containsKey(EXTRA_USER_PHONE) == true) {
            val userPhone: String =
                intent.getStringExtra(EXTRA_USER_PHONE) ?: return
            ConfirmPhoneNumberActivity.createIntent(
                this,
                userPhone
            )
        } else {
            Intent(
                this,
                EnterPhoneNumberActivity::class.java
            )
        }

        startActivity(intent)
    }

    /**
     * Disables Register so registration can't be restarted from this screen until onResume reads
     * the manager again. The dialog can't be cancelled by back or outside taps, and its empty
     * positive callback adds no action of its own.
     */
    private fun showUnsuccessfulVlInitDialog() {
        register.setEnabled(false)
        MaterialDialog.Builder(this)
            .title(getString(R.string.passport_registration_text))
            .content(getString(R.string.vl_init_fail_dialog_text))
            .positiveText(getString(R.string.understood_text))
            .onPositive { _: MaterialDialog, _: DialogAction -> }
            .positiveColorRes(R.color.orangeMain)
            .cancelable(false)
            .build()
            .show()
    }
}
