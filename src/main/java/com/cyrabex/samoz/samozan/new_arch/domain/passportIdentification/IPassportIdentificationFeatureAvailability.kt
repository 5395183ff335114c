package com.cyrabex.samoz.samozan.new_arch.domain.passportIdentification

/**
 * Decides whether passport identification can be offered on the current device.
 */
interface IPassportIdentificationFeatureAvailability {

    /**
     * Checks whether the passport-based user identification option is available or not
     * @return true if the option is available and false otherwise
     */
    fun isAvailableOnDevice(): Boolean

}
