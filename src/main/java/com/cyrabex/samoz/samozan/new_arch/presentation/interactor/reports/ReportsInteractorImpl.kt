/*
 * Passes each yearly report request straight to the repository, changing only the thread the work
 * runs on.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.reports

import com.cyrabex.samoz.samozan.new_arch.domain.reports.IReportsRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ReportsInteractorImpl(private val repository: IReportsRepository) : IReportsInteractor {

    override fun getInfoRegistrationExtended(year: Int): Single<ByteArray> {
        // subscribeOn runs the repository call on the IO scheduler, so subscribing from the main
        // thread does not block it; results also arrive on that thread.
        return repository.getInfoRegistrationExtended(year).subscribeOn(Schedulers.io())
    }

    override fun getInfoIncomesExtended(year: Int): Single<ByteArray> {
        return repository.getInfoIncomesExtended(year).subscribeOn(Schedulers.io())
    }
}
