/*
 * Annuls an access key by id by delegating to the repository and returning its Single unchanged.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.accesskeys

import com.cyrabex.samoz.samozan.new_arch.domain.accesskeys.IAccessKeyRepository
import com.cyrabex.samoz.samozan.server.model.AnnulledAccessItem

import io.reactivex.Single

class AnnulKeyInteractor(private val repository: IAccessKeyRepository) : IAnnulKeyInteractor{

    override fun annulKey(id: Long): Single<AnnulledAccessItem> {
        return repository.annulKey(id)
    }
}
