/*
 * Handles a loaded profile: it closes the loading dialog, stores the profile status in
 * TokenHelper, and then routes by that status. Active, unregistering and in-registration users go
 * to MainActivity in PIN-auth mode, and this screen is closed. For READY_FOR_REGISTRATION and
 * UNREGISTERED, the next step depends on whether WorkflowStatusCheckHelper is initialized and, for
 * UNREGISTERED, on its restart flag. Depending on these, the user is shown a closing dialog, sent
 * on to a new screen, or taken through a workflow reset. Any other status does nothing further, so
 * the user stays on this screen.
 */
package com.cyrabex.samoz.samozan.view.authorization.registration

import android.content.Intent
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper.UserStatus as ProfileStatusResponse
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper
import unnamed.DialogFactory
import com.cyrabex.samoz.samozan.server.model.Profile as ProfileResponse
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper

internal class ConfirmPhoneNumberActivityContinueRegistration2(
	private val receiver: ConfirmPhoneNumberActivity
) : (ProfileResponse) -> Unit {
	override fun invoke(result: ProfileResponse) {
		receiver.dismissLoadingDialog()
		val status = result.status
		// The status is saved before branching, so it is recorded even when the status falls
		// through to the else branch.
		TokenHelper.userStatus = status

		when (status) {
			ProfileStatusResponse.ACTIVE,
			ProfileStatusResponse.UNREGISTERING,
			ProfileStatusResponse.IN_REGISTRATION -> {
				val intent = MainActivity.StartIntentFactory.createIntent(receiver, MainActivity.StartMode.PinAuth.INSTANCE, null, 8)

				receiver.startActivity(intent)
				receiver.finish()
			}

			ProfileStatusResponse.READY_FOR_REGISTRATION -> {
				if (!WorkflowStatusCheckHelper.isInitialized) {
					// The dialog is created only while the activity is resumed, and the check runs
					// under stateLock so it can't race with lifecycle changes; closing the dialog
					// finishes the activity.
					synchronized(receiver.stateLock) {
						if (receiver.resumed) {
							receiver.dialog = DialogFactory.create(receiver) { receiver.finish() }
							receiver.dialog!!.show()
						}
					}
				} else {
					// Both SMS approval and the restart flag are cleared before
					// resetWorkflowStatus runs, and the loading dialog stays visible during the
					// reset.
					receiver.showLoadingDialog()
					WorkflowStatusCheckHelper.isSmsApprovalEnabled = false
					WorkflowStatusCheckHelper.isRestartPending = false
					receiver.resetWorkflowStatus()
				}
			}

			ProfileStatusResponse.UNREGISTERED -> {
				if (WorkflowStatusCheckHelper.isInitialized) {
					if (WorkflowStatusCheckHelper.isRestartPending) {
						// Unlike the other routes, this screen is not finished here, so going back
						// from region selection returns to it.
						receiver.startActivity(Intent(receiver, ChooseRegionActivity::class.java))
					} else {
						receiver.showLoadingDialog()
						WorkflowStatusCheckHelper.isSmsApprovalEnabled = false
						WorkflowStatusCheckHelper.isRestartPending = false

						receiver.resetWorkflowStatus()
					}
				} else {
					val intent = MainActivity.StartIntentFactory.createIntent(receiver, MainActivity.StartMode.PinAuth.INSTANCE, null, 8)

					receiver.startActivity(intent)
					receiver.finish()
				}
			}

			else -> Unit
		}
	}
}
