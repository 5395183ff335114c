/*
 * Callback for SMS retrieval results: a consent intent on success, or failure.
 */
package com.cyrabex.samoz.samozan.sms

import android.content.Intent

interface SmsBroadcastListener {
    fun onSuccess(intent: Intent?)
    fun onFailure()
}
