package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.acquirersList

import com.cyrabex.samoz.samozan.new_arch.data.AcquirerStatus
import com.cyrabex.samoz.samozan.new_arch.domain.check.ICheckRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.data.acquirersList.AcquirersListInfo
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AcquirersListInteractor(
    private val repository: ICheckRepository
) : IAcquirersListInteractor {

    override fun getAcquirersByStatus(status: AcquirerStatus): Single<AcquirersListInfo> =
        repository.getAcquirersByStatus(status)
            .map {
                // allAcquirersCount is the size of the list returned for the requested status, and
                // bindedAcquirersCount counts only BINDED entries. For example, 3 returned with 1 BINDED
                // gives 3 and 1.
                AcquirersListInfo(
                    acquirersList = it.acquirersList,
                    allAcquirersCount = it.acquirersList.size,
                    bindedAcquirersCount = it.acquirersList.count { acquirer -> acquirer.status == AcquirerStatus.BINDED }
                )
            }
            .subscribeOn(Schedulers.io())
}
