/*
 * Contract for any storage that supplies a device identifier string.
 */
package com.cyrabex.samoz.samozan.new_arch.storage.deviceid

interface IDeviceIdsStorage {
    val deviceId: String
}
