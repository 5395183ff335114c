/*
 * Shows a waiting screen for when the identification platform is under maintenance, with retry,
 * cancel and help actions. Retry fetches the workflow status through ServerHelper. On success this
 * activity is stored in the static WorkflowStatusCheckHelper.activity and the status is handed to
 * that helper. Any failure shows an error dialog with an OK button. Cancel clears that static
 * reference before going back.
 */
package com.cyrabex.samoz.samozan.view.authorization.registration

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.model.WorkflowStatus
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.utils.DialogHelpFragment

class WaitingServerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_waiting_server)
        findViewById<TextView>(R.id.try_again).setOnClickListener {

            // Both failure callbacks go to onFailure, so either kind of error shows the same OK
            // dialog.
            ServerHelper.sendRequestWithTokenBody0CheckRefresh(
                serverApiService::getWorkflowStatus,
                { onSuccessGetWorkflowStatus(it) },
                { onFailure(it) },
                { onFailure(it) }
            )
        }
        findViewById<TextView>(com.gnivts.selfemployed.R.id.cancel)
            .setOnClickListener {
                // Clearing the reference first keeps the helper from holding this screen once it
                // closes.
                WorkflowStatusCheckHelper.activity = null
                onBackPressed()
            }
        findViewById<View>(com.gnivts.selfemployed.R.id.help)
            .setOnClickListener {
                DialogHelpFragment.newInstance(
                    "Технические работы ",
                    "На платформе, обеспечивающей идентификацию личности, ведутся технические работы. " +
                            "Пожалуйста, попробуйте позже."
                )
                    .show(supportFragmentManager, "help")
            }
    }

    fun onSuccessGetWorkflowStatus(resp: WorkflowStatus) {
        // Set before processing, so the helper is given this screen through the static field. It
        // stays set until cancel clears it.
        WorkflowStatusCheckHelper.activity = this
        WorkflowStatusCheckHelper.processWorkflowStatus(resp)
    }

    fun onFailure(error: String) {
        showFailWithOkButton(error)
    }
}
