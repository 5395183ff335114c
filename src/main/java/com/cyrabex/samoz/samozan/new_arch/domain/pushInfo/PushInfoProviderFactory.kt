/*
 * Picks Firebase or Huawei push for the device and returns the matching IPushInfoProvider. It
 * combines Huawei services availability, the EMUI version and the caller's stored preference. The
 * resulting provider is constructed fresh on every call.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.pushInfo

import com.cyrabex.samoz.samozan.new_arch.data.PushTokenProvider
import com.cyrabex.samoz.samozan.new_arch.domain.huaweiInfo.IHuaweiInfoProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.hms.aaid.HmsInstanceId

class PushInfoProviderFactory(
    private val firebaseMessaging: FirebaseMessaging,
    private val hmsInstanceId: HmsInstanceId,
    private val huaweiInfoProvider: IHuaweiInfoProvider
) {

    fun create(preferredPushTokenProvider: PushTokenProvider): IPushInfoProvider {
        val emuiVersion = huaweiInfoProvider.getEmuiVersion()

        // The branches are checked in order, and unavailable services always give FIREBASE.
        // Traces: EMUI -1 or 11 with APP_GALLERY preferred gives APP_GALLERY; 9 with FIREBASE
        // preferred gives FIREBASE; 11 with FIREBASE preferred gives APP_GALLERY; 5 with
        // APP_GALLERY preferred falls through to FIREBASE.
        val tokenProvider = if (!huaweiInfoProvider.isServicesAvailable()) {
            PushTokenProvider.FIREBASE
        } else if (emuiVersion == -1 && preferredPushTokenProvider == PushTokenProvider.APP_GALLERY) {
            PushTokenProvider.APP_GALLERY
        } else if (emuiVersion > 8 && preferredPushTokenProvider == PushTokenProvider.APP_GALLERY) {
            PushTokenProvider.APP_GALLERY
        } else if (emuiVersion < 10 && preferredPushTokenProvider == PushTokenProvider.FIREBASE) {
            PushTokenProvider.FIREBASE
        } else if (emuiVersion >= 10 && preferredPushTokenProvider == PushTokenProvider.FIREBASE) {
            PushTokenProvider.APP_GALLERY
        } else if (emuiVersion == -1) {
            PushTokenProvider.FIREBASE
        } else {
            PushTokenProvider.FIREBASE
        }

        // This when has no else branch, so adding a constant to PushTokenProvider makes it
        // non-exhaustive.
        return when (tokenProvider) {
            PushTokenProvider.FIREBASE -> FirebasePushInfoProvider(firebaseMessaging)
            PushTokenProvider.APP_GALLERY -> HuaweiPushInfoProvider(hmsInstanceId)
        }
    }

}
