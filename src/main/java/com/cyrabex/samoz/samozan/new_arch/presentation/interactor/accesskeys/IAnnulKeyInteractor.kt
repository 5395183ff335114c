/*
 * Contract for annulling an access key by id, yielding the annulled item.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.accesskeys

import com.cyrabex.samoz.samozan.server.model.AnnulledAccessItem

import io.reactivex.Single

interface IAnnulKeyInteractor {
    fun annulKey(id: Long): Single<AnnulledAccessItem>
}
