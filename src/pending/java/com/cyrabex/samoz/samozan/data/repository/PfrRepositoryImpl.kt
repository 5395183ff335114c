/*
 * Gives a value read from a loader back as a BooleanHolder; configuring is not supported.
 */
package com.cyrabex.samoz.samozan.data.repository

import kotlinx.coroutines.withContext
import unnamed.BooleanHolder
import unnamed.DeliveryResponse
import unnamed.DispatcherProvider
import unnamed.EntityFlow
import unnamed.Loader

class PfrRepositoryImpl(
        private val pfrSource: Loader,
        private val dispatcher: DispatcherProvider
) : EntityFlow {

    override suspend fun configure(data: BooleanHolder): DeliveryResponse {
        // Every call throws, whatever data holds.
        throw IllegalStateException("PfrConfiguration is not configurable now")
    }

    override suspend fun get(): BooleanHolder {
        // Only the fetch runs on the IO dispatcher; the result is wrapped after it returns.
        return BooleanHolder(withContext(dispatcher.io()) {
            pfrSource.fetch()
        })
    }
}
