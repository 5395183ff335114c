package com.cyrabex.samoz.samozan.new_arch.data

/**
 * Three singleton states a rate can be in: Suspended, Simple or None.
 */
sealed class RateStatus {

    object Suspended : RateStatus()

    object Simple : RateStatus()

    object None : RateStatus()
}
