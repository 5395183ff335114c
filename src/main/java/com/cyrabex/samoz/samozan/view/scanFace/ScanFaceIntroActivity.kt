/*
 * Shows the intro screen before the face scan and keeps the shared registration workflow status in
 * TokenHelper in step with it. Creating the screen sets the status to WAITING_ADD_PHOTO. Leaving
 * through the toolbar back button or the system back action sets it to WAITING_ADD_PASSPORT before
 * the activity finishes. The next button opens AuthenticationActivity, and the help icon shows a
 * DialogHelpFragment with the face scan title and message.
 */
package com.cyrabex.samoz.samozan.view.scanFace

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.scanFace.authentication.AuthenticationActivity
import com.cyrabex.samoz.samozan.server.model.WorkflowStatus
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.utils.DialogHelpFragment

class ScanFaceIntroActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_face_intro)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // The span covers index 0 up to 1, so only the leading "4" is colored orange.
        val sb = SpannableString("4 / 5")
        sb.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.orangeMain
                )
            ), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.toolbarTitle).text = sb
        findViewById<TextView>(R.id.next).setOnClickListener {
            val intent = Intent(this@ScanFaceIntroActivity, AuthenticationActivity::class.java)
            intent.putExtra("USER_NAME", "login_123")
            startActivity(intent)
        }
        findViewById<ImageView>(R.id.help).setOnClickListener {
            DialogHelpFragment.newInstance(
                getString(R.string.face_scan_informer_title),
                getString(R.string.face_scan_informer_message)
            ).show(supportFragmentManager, "help")
        }

        findViewById<ImageView>(R.id.backButton).setOnClickListener {
            // The status is set here as well, and onBackPressed below sets the same value again
            // before finishing.
            TokenHelper.registrationWorkflowStatus = (
                WorkflowStatus.WorkflowStatusType.WAITING_ADD_PASSPORT
            )
            onBackPressed()
        }
        // This runs on every onCreate, including recreation, so coming back to this screen marks
        // the workflow as waiting for the photo again.
        TokenHelper.registrationWorkflowStatus = (
            WorkflowStatus.WorkflowStatusType.WAITING_ADD_PHOTO
        )
    }

    override fun onBackPressed() {
        TokenHelper.registrationWorkflowStatus = (
            WorkflowStatus.WorkflowStatusType.WAITING_ADD_PASSPORT
        )
        super.onBackPressed()
    }
}
