/*
 * Contract for the rate prompt: read its status, open the store, or disable it.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.rate

import com.cyrabex.samoz.samozan.new_arch.data.RateStatus
import io.reactivex.Single

interface IRateAppInteractor {

    fun getCurrentRateStatus(): Single<RateStatus>

    fun openPlayStore()

    fun disable()

}
