/*
 * Supplies a device id that stays the same across calls: the cached value first, else the
 * encrypted id kept in private shared preferences, else ANDROID_ID or a random UUID, which is then
 * encrypted and saved. The deviceId getter blocks on run() only until a value has been cached.
 */
package com.cyrabex.samoz.samozan.new_arch.storage.deviceid

import android.content.Context
import android.provider.Settings
import java.util.UUID
import com.cyrabex.samoz.samozan.new_arch.domain.cipher.CryptoManager as StringCipher
import unnamed.SuspendStep
import kotlinx.coroutines.runBlocking

class DeviceIdsStorage(
    private val context: Context,
    private val cipher: StringCipher
) : SuspendStep, IDeviceIdsStorage {

    /**
     * Volatile so that a value set under the lock in run() is seen by getter reads on other
     * threads.
     */
    @Volatile
    private var cachedDeviceId: String? = null

    // The same id for the callers that read it at once (the device info, tracking, the scans).
    override val deviceId: String
        get() = cachedDeviceId ?: runBlocking { run() }

    override suspend fun run(): String {

        cachedDeviceId?.let {
            return it
        }

        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        var deviceId: String? = null

        prefs.getString(DEVICE_ID_KEY, null)
            ?.also {
                // A stored value that fails to decrypt is ignored, so it is replaced below by a
                // freshly derived id.
                try {
                    deviceId = cipher.decrypt(it)
                } catch (exception: Exception) {
                    //ignored
                }
            }

        if (deviceId == null) {
            deviceId = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
                ?: UUID.randomUUID().toString()

            prefs
                .edit()
                .putString(DEVICE_ID_KEY, cipher.encrypt(deviceId!!))
                .commit()
        }

        synchronized(this) { cachedDeviceId = deviceId }

        return deviceId!!
    }

    private companion object {

        private val PREFS: String = "DeviceIdsStorage.PREFS"
        private val DEVICE_ID_KEY: String = "DeviceIdsStorage.DEVICE_ID"
    }
}
