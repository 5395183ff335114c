/*
 * Launches NewTicketActivity with no input and turns the activity's result code into a Boolean for
 * the activity result API.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.messages

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.cyrabex.samoz.samozan.view.main.settings.notifications.NewTicketActivity

/**
 * Result contract for NewTicketActivity
 */
class NewTicketContract : ActivityResultContract<Unit, Boolean>() {

	override fun createIntent(context: Context, input: Unit): Intent {
		return Intent(context, NewTicketActivity::class.java)
	}

	override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
		// Only the two codes below give true; RESULT_OK (-1) or a cancel (0) gives false.
		return resultCode == MESSAGE_SENT_SHOW_CODE || resultCode == NEW_TICKET_REQUEST_CODE
	}

	companion object {
		private const val MESSAGE_SENT_SHOW_CODE = 322
		private const val NEW_TICKET_REQUEST_CODE = 1233
	}

}
