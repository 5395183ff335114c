/*
 * Declares two per-year report fetches, each emitting its result once as raw bytes.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.reports

import io.reactivex.Single

interface IReportsInteractor {

    fun getInfoRegistrationExtended(year: Int): Single<ByteArray>

    fun getInfoIncomesExtended(year: Int): Single<ByteArray>

}
