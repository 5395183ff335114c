/*
 * Watches each response for a 401 that carries no authentication challenge and treats it as a
 * forced logout. It clears the tokens, the stored user name, the PIN settings, workflow polling
 * and shared preferences, then shows a toast and opens RegistrationActivity on a fresh task. The
 * response itself is still returned unchanged to the caller.
 */
package com.cyrabex.samoz.samozan.api

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.cyrabex.samoz.samozan.App
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.domain.pin.IPinCodeRepository
import com.cyrabex.samoz.samozan.new_arch.storage.TokenHolder
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper
import com.cyrabex.samoz.samozan.view.authorization.RegistrationActivity
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class UnauthorizedHandlingInterceptor(
    private val context: Context,
    private val tokenHolder: TokenHolder,
    private val pinCodeRepository: IPinCodeRepository
) : Interceptor {

    private companion object {
        /**
         * A Toast must be shown from a looper thread, and intercept can run off the main thread,
         * so the message is posted to the main looper.
         */
        @Deprecated("Extremely unclear design, be very careful with this handler. TODO: Create some way to use only one instance of this")
        val mainHandler = Handler(Looper.getMainLooper())
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 401 && response.challenges().isEmpty()) {
            Timber.tag("401interceptor")
                .e(chain.request().headers.toString() + "\n" + chain.request())
            startLoginActivity()
        }
        return response
    }

    private fun startLoginActivity() {
        tokenHolder.clear()
        (context.applicationContext as App).run {
            name = ""
            surname = ""
            fatherName = ""
            saveUserData(context)
        }
        pinCodeRepository.clearPinSettings()
        WorkflowStatusCheckHelper.stopWorkflowStatusPolling()
        SharedPrefsHellper.resetPrefs(context)
        mainHandler.post {
            context.run {
                Toast.makeText(
                    this,
                    getString(R.string.error_api_forbidden_error_message),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        Intent(context, RegistrationActivity::class.java).apply {
            // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
            // drops the existing back stack.
            this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(this)
        }
    }
}
