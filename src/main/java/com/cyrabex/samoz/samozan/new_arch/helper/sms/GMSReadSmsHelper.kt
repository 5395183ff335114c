/*
 * Reads a verification code with the Play services SMS User Consent API. The helper observes its
 * own lifecycle from construction. onCreate registers the result launcher and the broadcast
 * receiver, and expectSmsFrom starts listening for a message from one sender. When the
 * SMS_RETRIEVED broadcast arrives with a consent intent, the receiver launches that intent. On
 * RESULT_OK, the message text goes through SmsUtils.retrieveVerificationCode, and the code is
 * emitted on getCode. onDestroy unregisters both and detaches the observer.
 */
package com.cyrabex.samoz.samozan.new_arch.helper.sms

import android.app.Activity.RESULT_OK
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Parcelable
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.cyrabex.samoz.samozan.utils.SmsUtils
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlin.properties.Delegates

class GMSReadSmsHelper(
    private val context: Context,
    private val lifecycle: Lifecycle,
    private val caller: ActivityResultCaller,
) : IReadSmsHelper {

    /**
     * Set in onCreate; reading it earlier throws IllegalStateException.
     */
    private var launcher: ActivityResultLauncher<Intent> by Delegates.notNull()
    private val smsReceiver = SmsReceiver()

    /**
     * BehaviorSubject replays the latest code, so a subscriber that arrives after the SMS still
     * receives it.
     */
    private val code = BehaviorSubject.create<String>()

    override fun getCode(): Observable<String> = code

    init {
        lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Registering in onCreate keeps this call before the caller is started, which AndroidX
        // requires.
        launcher = caller.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result->
            if (result.resultCode == RESULT_OK) {
                // If the message extra is missing, an empty string goes to extraction.
                val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: ""
                code.onNext(SmsUtils.retrieveVerificationCode(message))
            }
        }
        // Only broadcasters holding SmsRetriever.SEND_PERMISSION can reach this receiver.
        context.registerReceiver(
            smsReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null
        )
    }

    /**
     * The resulting broadcast, including its consent intent, reaches SmsReceiver.
     */
    override fun expectSmsFrom(phone: String) {
        SmsRetriever
            .getClient(context)
            .startSmsUserConsent(phone)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        context.unregisterReceiver(smsReceiver)
        launcher.unregister()
        // The observer is removed last, after both registrations made in onCreate are undone.
        lifecycle.removeObserver(this)
    }

    private inner class SmsReceiver: BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                val smsRetrieverStatus = extras
                    ?.getParcelable<Parcelable>(SmsRetriever.EXTRA_STATUS) as? Status

                // Only SUCCESS acts; any other status, or a missing one, is ignored.
                when (smsRetrieverStatus?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get consent intent
                        (extras?.getParcelable<Parcelable>(SmsRetriever.EXTRA_CONSENT_INTENT) as? Intent)
                            ?.let { consentIntent ->
                                kotlin.runCatching {
                                    // runCatching absorbs launch failures, for example when the
                                    // launcher has not yet been set.
                                    launcher.launch(consentIntent)
                                }
                            }
                    }
                }
            }
        }
    }
}
