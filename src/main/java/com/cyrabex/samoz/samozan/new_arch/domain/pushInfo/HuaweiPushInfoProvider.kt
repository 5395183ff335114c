/*
 * Supplies the Huawei push token through HmsInstanceId and reports APP_GALLERY as its provider.
 * Failures yield null instead of throwing.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.pushInfo

import com.cyrabex.samoz.samozan.new_arch.data.PushTokenProvider
import com.huawei.hms.aaid.HmsInstanceId
import timber.log.Timber

class HuaweiPushInfoProvider(private val hmsInstanceId: HmsInstanceId): IPushInfoProvider {

    override val token: String?
        get() {
            return try {
                // getToken is a blocking call that takes the app id and the "HCM" scope as fixed
                // strings. Any exception is logged at debug level, and the getter returns null.
                hmsInstanceId.getToken("<HMS_APP_ID>", "HCM")
            } catch (e: Exception) {
                Timber.d(e)
                null
            }
        }

    override val tokenProvider: PushTokenProvider
        get() {
            return PushTokenProvider.APP_GALLERY
        }
}
