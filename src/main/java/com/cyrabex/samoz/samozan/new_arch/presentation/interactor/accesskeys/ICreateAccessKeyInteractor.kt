/*
 * Contract for creating an access key for a contractor, with an optional expiry in days.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.accesskeys

import com.cyrabex.samoz.samozan.server.model.AccessKey

import io.reactivex.Single

interface ICreateAccessKeyInteractor {
    fun createKey(contractorName: String, daysToExpire: Long?): Single<AccessKey>
}
