/*
 * Shows the registration choices (ESIA, INN, passport) and a support link. Every creation first
 * resets shared registration state: the token status, WorkflowStatusCheckHelper fields, pending
 * flags in preferences, the photos_sent flag, stored registration data, the silent checker flag
 * and the user's names in App. onResume deletes the cache directory and resets part of that state
 * again, so coming back to this screen starts a fresh attempt. The passport button's enabled state
 * comes from an Rx use case observed on the main thread. A failure disables the button and shows a
 * dialog.
 */
package com.cyrabex.samoz.samozan.view.authorization

import android.os.Bundle
import android.text.method.LinkMovementMethod

import androidx.core.content.edit

import com.cyrabex.samoz.samozan.App
import com.cyrabex.samoz.samozan.databinding.ActivityRegistrationBinding
import com.cyrabex.samoz.samozan.domain.usecase.InitializePassportRegistrationFeature
import com.cyrabex.samoz.samozan.utils.registration.SilentWorkflowStatusCheckHelper
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper
import com.cyrabex.samoz.samozan.view.base.BaseActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import java.io.File

import org.koin.android.ext.android.inject

import android.content.Intent
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper
import android.net.Uri
import com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.RegistrationMethod
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import unnamed.RegistrationPrefsStorage
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.cyrabex.samoz.samozan.view.authorization.registration.ExternalServerESIAPendingActivity
import com.gnivts.selfemployed.R
import unnamed.DialogFactory
import unnamed.NavOptions
import unnamed.RegistrationMessage
import unnamed.RegistrationButtonClickListener
import unnamed.WindowInsetsApplier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import unnamed.ViewInsetsKt.applyInsetsPadding
import unnamed.viewBinding

class RegistrationActivity() : BaseActivity() {

    // =========================================================================
    //  VIEW BINDING & DEPENDENCY INJECTION
    // =========================================================================
    val binding: ActivityRegistrationBinding by
    viewBinding(ActivityRegistrationBinding::inflate)

    /**
     * Koin resolves this lazily, on its first use in onCreate.
     */
    private val useCase: InitializePassportRegistrationFeature by inject()

    companion object {
        private const val TECH_SUPPORT_URI = "https://www.nalog.ru/rn77/service/service_feedback/?service=62"

        // Deletes a file or a whole directory tree; returns false as soon as one deletion fails
        fun deleteRecursively(
            fileOrDirectory: File?,
        ): Boolean {
            // A null argument returns false straight away. For a directory, children are deleted
            // depth-first; a null list() result is treated as empty. If child "a" fails, later
            // siblings and the directory itself are left in place.
            if (fileOrDirectory != null) {
                if (fileOrDirectory.isDirectory()) {
                    val names: Array<String> = fileOrDirectory.list() ?: emptyArray()
                    val length: Int = names.size

                    for (i: Int in 0 until length) {
                        val success =
                            deleteRecursively(File(fileOrDirectory, names[i]))

                        if (!success) {
                            return false
                        }
                    }
                    // File.delete can't remove a non-empty directory, so the directory goes last,
                    // after every child has been deleted.
                    return fileOrDirectory.delete()
                }
                if (fileOrDirectory.isFile()) {
                    return fileOrDirectory.delete()
                }
            }
            // Reached for null and for paths that are neither file nor directory, such as one that
            // doesn't exist.
            return false
        }
    }


    // =========================================================================
    // LIFECYCLE
    // =========================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyInsetsPadding(binding.appBarLayout) { _, insets, _, _ ->
            binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.topWindowSize }
        }
        applyInsetsPadding(binding.tvRegSupport, WindowInsetsApplier(11))

        // Reset the state left over from a previous registration attempt
        TokenHelper.userStatus = null

        // These helpers keep state across screens, so values from an abandoned attempt would
        // otherwise remain.
        WorkflowStatusCheckHelper.isRestartPending = false
        WorkflowStatusCheckHelper.isInitialized = false
        WorkflowStatusCheckHelper.phoneSecured = null
        WorkflowStatusCheckHelper.currentStatus = null
        WorkflowStatusCheckHelper.isSmsApprovalEnabled = false
        WorkflowStatusCheckHelper.isResendSms = false
        WorkflowStatusCheckHelper.phoneNumber = null

        SharedPrefsHellper.saveRegistrationPendingState(this, false)
        SharedPrefsHellper.saveRegistrationInnPendingState(this, false)

        val prefs = getSharedPreferences("selfemployed", MODE_PRIVATE)
        // commit = true writes synchronously instead of applying in the background.
        prefs.edit(commit = true) { putBoolean("photos_sent", false) }

        RegistrationPrefsStorage(this).clearRegistrationData()
        SilentWorkflowStatusCheckHelper.isRunning = false

        // The names are blanked and then persisted through saveUserData.
        val app = application as App
        app.firstName = ""
        app.surname = ""
        app.fatherName = ""
        app.saveUserData(this)

        // =========================================================================
        //  VIEW CALLBACKS
        // =========================================================================

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.tvRegEsia.setOnClickListener {
            startActivity(Intent(this, ExternalServerESIAPendingActivity::class.java))
        }
        binding.tvRegInn.setOnClickListener(RegistrationButtonClickListener(this, 0))
        binding.tvRegPassport.setOnClickListener(RegistrationButtonClickListener(this, 1))
        // LinkMovementMethod makes links in the text clickable, and the click listener opens
        // support for a tap anywhere on the view.
        binding.tvRegSupport.apply {
            isClickable = true
            movementMethod = LinkMovementMethod.getInstance()
            setOnClickListener { openSupport() }
        }

        // The passport registration button is enabled according to the use case result
        val flagDisposable =
            useCase.execute()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { showPassportUnavailable() },
                    onSuccess = binding.tvRegPassport::setEnabled
                )

        // The subscription goes into BaseActivity's createDisposables instead of being kept
        // locally.
        createDisposables.add(flagDisposable)
    }


    /**
     * The tax service's support page opens in a browser; without one the user gets a message.
     */
    private fun openSupport() {
        val supportIntent = Intent(Intent.ACTION_VIEW, Uri.parse(TECH_SUPPORT_URI))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // resolveActivity returns null when no installed app handles the intent. Calling
        // startActivity without this check would throw ActivityNotFoundException.
        if (supportIntent.resolveActivity(packageManager) != null) {
            startActivity(supportIntent)
        } else {
            showFailWithOkButton(getString(R.string.unable_to_manage_redirect_error))
        }
    }

    private fun register(method: RegistrationMethod) {
        navigateTo(RegistrationMessage(method, NavOptions(9)))
    }

    /**
     * Passport registration can't start: its button stays off and a dialog tells the user so.
     */
    private fun showPassportUnavailable() {
        // The error path never reaches setEnabled, so the button is disabled here explicitly.
        binding.tvRegPassport.isEnabled = false
        DialogFactory.show(this) {
            setTitle(R.string.passport_registration_text)
            setMessage(R.string.vl_init_fail_dialog_text)
            DialogFactory.positiveButton(this, R.string.understood_text)
            // Not cancelable, so only the "understood" button closes the dialog.
            setCancelable(false)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // This removes the cache directory itself along with its contents, and the result is
            // ignored. Any exception is printed and onResume goes on.
            deleteRecursively(cacheDir)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Only the token status and these five helper fields are reset here. isResendSms,
        // phoneNumber and the stored preferences are cleared only in onCreate.
        TokenHelper.userStatus = null
        WorkflowStatusCheckHelper.isRestartPending = false
        WorkflowStatusCheckHelper.isInitialized = false
        WorkflowStatusCheckHelper.phoneSecured = null
        WorkflowStatusCheckHelper.currentStatus = null
        WorkflowStatusCheckHelper.isSmsApprovalEnabled = false
    }
}
