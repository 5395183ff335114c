/*
 * Receives SMS Retriever broadcasts and forwards their outcome to one bound SmsBroadcastListener.
 * Callers register the receiver and call bindListener; until they do, results are dropped.
 */
package com.cyrabex.samoz.samozan.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsBroadcastReceiver : BroadcastReceiver() {

    companion object {
        private const val TAG = "SMS_RECEIVER"
    }

    private var smsBroadcastListener: SmsBroadcastListener? = null

    /**
     * Acts only on SMS_RETRIEVED_ACTION; any other intent is ignored.
     */
    override fun onReceive(context: Context?, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

            // Only SUCCESS and TIMEOUT are handled; other status codes trigger no callback.
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val messageIntent =
                        extras.getParcelable<Intent?>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    smsBroadcastListener?.onSuccess(messageIntent)
                }
                CommonStatusCodes.TIMEOUT -> {
                    smsBroadcastListener?.onFailure()
                }
            }
        }
    }

    fun bindListener(listener: SmsBroadcastListener) {
        smsBroadcastListener = listener
    }
}
