/*
 * Launches EnterSmsActivity with the given EnterSmsData and reads an EnterSmsData back from
 * EXTRA_CURRENT_PHONE_NUMBER. It returns null when the result intent is missing, when the code
 * isn't RESULT_OK, or when the extra is absent.
 */
package com.cyrabex.samoz.samozan.view.authorization.registration

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

class EnterPhoneSmsContract : ActivityResultContract<EnterSmsData, EnterSmsData?>() {
    override fun createIntent(context: Context, input: EnterSmsData): Intent =
        EnterSmsActivity.intent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): EnterSmsData? {
        if (intent == null) {
            return null
        } else {
            if (resultCode != Activity.RESULT_OK) {
                return null
            }
            return intent.getParcelableExtra(EXTRA_CURRENT_PHONE_NUMBER) ?: null
        }
    }

    companion object {
        const val EXTRA_CURRENT_PHONE_NUMBER = "EXTRA_CURRENT_PHONE_NUMBER"
    }
}
