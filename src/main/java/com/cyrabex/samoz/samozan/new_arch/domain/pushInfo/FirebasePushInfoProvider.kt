/*
 * Supplies the Firebase Cloud Messaging token and reports FIREBASE as its provider. The token is
 * read synchronously, with every failure turned into null.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.pushInfo

import com.cyrabex.samoz.samozan.new_arch.data.PushTokenProvider
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import timber.log.Timber

class FirebasePushInfoProvider(private val firebaseMessaging: FirebaseMessaging) :
    IPushInfoProvider {

    override val token: String?
        get() = try {
            // Tasks.await blocks until the token task completes. It throws when called on the main
            // thread, so this getter must run off it. Any exception is logged and yields null.
            Tasks.await(firebaseMessaging.token)
        } catch (e: Exception) {
            Timber.d(e)
            null
        }

    override val tokenProvider: PushTokenProvider
        get() = PushTokenProvider.FIREBASE
}
