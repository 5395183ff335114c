/*
 * Shows the screen reached when a passport scan is rejected. Its text comes from a forensic-check
 * message resource passed in the launching intent or, when none was passed, from whether any entry
 * in PassportScanResult.stringFields is flagged as scripted. From here the user can retry, which
 * reopens ScanDocumentActivity and closes this screen. Or they can press the lk_fl button, which
 * asks the server to cancel the workflow and on success restarts at RegistrationActivity in a
 * cleared task. Each first creation also increments the stored passport scan count.
 */
package com.cyrabex.samoz.samozan.view.scanDocument

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.model.BusinessErrorResponse
import com.cyrabex.samoz.samozan.server.model.WorkflowStatus
import com.cyrabex.samoz.samozan.server.request.EmptyRequest
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import com.cyrabex.samoz.samozan.view.authorization.RegistrationActivity
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.utils.DialogHelpFragment

class ScanPassportFailedActivity : BaseActivity() {

    companion object {
        private const val ARG_FORENSIC_CHECK = "ARG_FORENSIC_CHECK"

        /**
         * Builds the launch intent. forensicErrorMessage is stored as an Int extra and later
         * passed to TextView.setText, so it must be a string resource id.
         */
        fun instance(context: Context, forensicErrorMessage: Int): Intent {
            val intent = Intent(context, ScanPassportFailedActivity::class.java)
            intent.putExtra(ARG_FORENSIC_CHECK, forensicErrorMessage)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_passport_failed)

        val title = findViewById<TextView>(R.id.title)
        title.typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_MEDIUM.ttf")
        val toolbarTitle = findViewById<TextView>(R.id.toolbarTitle)
        val toolbarText = SpannableString("4 / 5")
        // Colors only the range 0 to 1, so in "4 / 5" just the "4" takes orangeMain and the rest
        // keeps the default text color.
        toolbarText.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.orangeMain)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        toolbarTitle.text = toolbarText
        val backButton = findViewById<ImageView>(R.id.backButton)
        backButton.setOnClickListener { onBackPressed() }
        val lkFlBtn = findViewById<TextView>(R.id.lk_fl)
        lkFlBtn.typeface = Typeface.createFromAsset(assets, "fonts/PFDINTEXTCONDPRO_REGULAR.ttf")
        lkFlBtn.setOnClickListener { onLkFlClick() }
        val retryBtn = findViewById<TextView>(R.id.retry)
        retryBtn.setOnClickListener { onRetryClick() }

        // This runs only on the first onCreate, so recreating the activity (for example on rotation)
        // does not increment the count again.
        if (savedInstanceState == null) {
            SharedPrefsHellper.incrPassportScanCount(this)
        }

        val helpButton = findViewById<ImageView>(R.id.help)
        helpButton.setOnClickListener {
            val fragment = DialogHelpFragment.newInstance(
                    "Паспортные данные",
                    "Внимательно сверьте данные с паспортом. В случае несоответствия, пройдите процедуру сканирования и распознавания паспортных данных повторно.")
            fragment.show(supportFragmentManager, "help")
        }

        // -1 means there is no forensic message, and it is also what an intent without this extra
        // returns, so such a launch takes the scripted-field branch.
        val forensicError = intent.getIntExtra(ARG_FORENSIC_CHECK, -1)

        if (forensicError != -1) {
            val title: TextView = findViewById(R.id.title)
            title.setText(R.string.forensic_check_title)
            val description: TextView = findViewById(R.id.description)
            description.setText(forensicError)
        } else {
            // Keeps every entry of the shared stringFields map whose value has isScripted set; a
            // single such entry is enough to switch the title and description to the
            // handwritten-passport text.
            val scriptedItems = PassportScanResult.stringFields.filter { it.value.isScripted }
            val isScripted = scriptedItems.isNotEmpty()
            if (isScripted) {
                val title: TextView = findViewById(R.id.title)
                title.text = "Рукописный паспорт"
                val description: TextView = findViewById(R.id.description)
                description.setText(R.string.forensic_check_handwritten_fields)
            }

            if (isScripted) {
                // INVISIBLE hides the retry button but keeps its layout space, so the surrounding
                // views do not shift.
                retryBtn.visibility = View.INVISIBLE
            }
        }
    }

    private fun onRetryClick() {
        startActivity(Intent(this, ScanDocumentActivity::class.java))
        finish()
    }

    private fun onLkFlClick() {
        showProgress()
        val request = EmptyRequest()
        val service = serverApiService
        // The progress indicator shown above stays up until a callback hides it. Both onFailure
        // lambdas hide it and show the message with an OK button. The last lambda receives a
        // BusinessErrorResponse and moves on to registration.
        ServerHelper.sendRequestWithTokenCheckRefresh(request, { service.workflowCancel(it) }, { unused(it) }, { onFailure(it) }, { onFailure(it) }, { onSuccessCancelWorkflow(it) })
    }

    private fun onFailure(errorMessage: String) {
        hideProgress()
        showFailWithOkButton(errorMessage)
    }

    private fun unused(resp: WorkflowStatus) {
        hideProgress()
    }

    private fun onSuccessCancelWorkflow(resp: BusinessErrorResponse) {
        hideProgress()
        startLoginActivity()
    }

    private fun startLoginActivity() {
        val intent = Intent(this, RegistrationActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so
        // pressing Back on the registration screen cannot return into the scan flow.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
}
