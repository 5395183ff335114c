/*
 * Serves phone operations for RemoteDataSource: each call wraps a token in a request object or
 * uses a fixed payment mode, then forwards it to FavoritesSource on the io dispatcher.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.phones

import com.cyrabex.samoz.samozan.new_arch.data.PaymentType as PaymentTypeModeResponse
import kotlinx.coroutines.withContext
import unnamed.DeletePhoneRequest
import unnamed.DispatcherProvider
import unnamed.FavoritePaymentsResult
import unnamed.FavoritePhoneRequest
import unnamed.FavoritesSource
import unnamed.RemoteDataSource

class PhonesRepository(
    private val phoneSource: FavoritesSource,
    private val dispatcher: DispatcherProvider
) : RemoteDataSource {

    override suspend fun deletePhone(token: String) {
        val request = DeletePhoneRequest(token)
        // Only the source call moves to the io dispatcher. The request object is built on the
        // caller's dispatcher.
        withContext(dispatcher.io()) {
            phoneSource.deletePhone(request)
        }
    }

    override suspend fun makePhoneFavorite(token: String) {
        val request = FavoritePhoneRequest(token)
        withContext(dispatcher.io()) {
            phoneSource.makeFavorite(request)
        }
    }

    override suspend fun getPhonesList(): FavoritePaymentsResult =
        withContext(dispatcher.io()) {
            // The list always uses the PHONE mode of the data-layer PaymentType, so this
            // repository never asks for other payment types.
            phoneSource.fetchPhones(MODE)
        }

    private companion object {
        val MODE = PaymentTypeModeResponse.PHONE
    }
}
