/*
 * Contract for producing a Device description of the current installation.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.deviceInfo

import com.cyrabex.samoz.samozan.server.model.Device

interface IDeviceInfoProvider {
    fun retrieveDeviceInfo(): Device
}
