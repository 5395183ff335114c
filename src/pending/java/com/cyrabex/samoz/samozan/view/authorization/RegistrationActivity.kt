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

import unnamed.ActivityErrorHandler
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper
import unnamed.RegistrationButtonClickListener
import unnamed.RegistrationClickListener
import unnamed.SharedPrefsStorage
import unnamed.ToolbarInsetsListener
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

    private val useCase: InitializePassportRegistrationFeature by inject()

    companion object {
        // Deletes a file or a whole directory tree; returns false as soon as one deletion fails
        fun deleteRecursively(
            fileOrDirectory: File?,
        ): Boolean {
            // A null argument, or a path that is neither a file nor a directory, returns false.
            if (fileOrDirectory != null) {
                if (fileOrDirectory.isDirectory()) {
                    // If list() returns null, the directory is treated as empty and only the
                    // directory itself is deleted.
                    val names: Array<String> = fileOrDirectory.list() ?: emptyArray()
                    val length: Int = names.size

                    for (i: Int in 0 until length) {
                        val success =
                            deleteRecursively(File(fileOrDirectory, names[i]))

                        // Stops at the first failure, so the remaining entries stay on disk.
                        if (!success) {
                            return false
                        }
                    }
                    // Deleted after its children, because File.delete fails on a non-empty
                    // directory.
                    return fileOrDirectory.delete()
                }
                if (fileOrDirectory.isFile()) {
                    return fileOrDirectory.delete()
                }
            }
            return false
        }
    }


    // =========================================================================
    // LIFECYCLE
    // =========================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyInsetsPadding(binding.appBarLayout, ToolbarInsetsListener(22, this))
        applyInsetsPadding(binding.tvRegSupport, WindowInsetsApplier(11))

        // Reset the state left over from a previous registration attempt
        TokenHelper.userStatus = null

        WorkflowStatusCheckHelper.isRestartPending = false
        WorkflowStatusCheckHelper.isInitialized = false
        WorkflowStatusCheckHelper.phoneSecured = null
        WorkflowStatusCheckHelper.currentStatus = null
        WorkflowStatusCheckHelper.isSmsApprovalEnabled = false
        WorkflowStatusCheckHelper.isResendSms = false
        WorkflowStatusCheckHelper.phoneNumber = null

        SharedPrefsStorage.clearRegistrationPendingState(this);
        SharedPrefsStorage.setRegistrationInnPendingState(this, false)

        val prefs = getSharedPreferences("selfemployed", MODE_PRIVATE)
        // commit = true writes synchronously, so the flag is on disk before onCreate goes on.
        prefs.edit(commit = true) { putBoolean("photos_sent", false) }

        SharedPrefsStorage.clearRegistrationData(this)
        SilentWorkflowStatusCheckHelper.isRunning = false

        val app = application as App
        app.firstName = ""
        app.surname = ""
        app.fatherName = ""
        // The cleared names are saved, so the next registration does not start with the old name.
        app.saveUserData(this)

        // =========================================================================
        //  VIEW CALLBACKS
        // =========================================================================

        binding.toolbar.setNavigationOnClickListener(RegistrationClickListener(this, 0))
        binding.tvRegEsia.setOnClickListener(RegistrationClickListener(this, 1))
        binding.tvRegInn.setOnClickListener(RegistrationButtonClickListener(this, 0))
        binding.tvRegPassport.setOnClickListener(RegistrationButtonClickListener(this, 1))
        // LinkMovementMethod makes the links inside the text clickable. The whole view also gets
        // its own click listener.
        binding.tvRegSupport.apply {
            isClickable = true
            movementMethod = LinkMovementMethod.getInstance()
            setOnClickListener(RegistrationClickListener(this@RegistrationActivity, 2))
        }

        // The passport registration button is enabled according to the use case result
        val flagDisposable =
            useCase.execute()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = ActivityErrorHandler(5, this),
                    onSuccess = binding.tvRegPassport::setEnabled
                )

        // Added to createDisposables with the activity's other subscriptions.
        createDisposables.add(flagDisposable)
    }


    override fun onResume() {
        super.onResume()
        try {
            // This deletes cacheDir itself as well as its contents, on every resume. The Boolean
            // result is ignored.
            deleteRecursively(cacheDir)
        } catch (e: Exception) {
            // A failure while deleting is only logged, so onResume still resets the state below.
            e.printStackTrace()
        }


        // Repeats part of the onCreate reset each time the screen returns to the front.
        // phoneNumber and isSmsResendTriggered are reset only in onCreate.
        TokenHelper.userStatus = null
        WorkflowStatusCheckHelper.isRestartPending = false
        WorkflowStatusCheckHelper.isInitialized = false
        WorkflowStatusCheckHelper.phoneSecured = null
        WorkflowStatusCheckHelper.currentStatus = null
        WorkflowStatusCheckHelper.isSmsApprovalEnabled = false
    }
}
