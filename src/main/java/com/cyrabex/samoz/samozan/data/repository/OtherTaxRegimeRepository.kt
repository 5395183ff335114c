/*
 * Builds and submits special tax mode orders through SpecialTaxModeApi for a chosen regime. Both
 * methods first map the domain Regime to its OtherRegimeResponse counterpart, then make one API
 * call on the IO dispatcher. getOrder copies the response's fields into a TaxModeOrder, while
 * submitOrder sends an OrderRequest and returns only the order id. No state is shared between
 * calls.
 */
package com.cyrabex.samoz.samozan.data.repository

import com.cyrabex.samoz.samozan.data.server.response.OtherRegimeResponse
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner.OtherTaxModeTermination.Regime
import kotlinx.coroutines.withContext
import unnamed.DispatcherProvider
import unnamed.OrderRequest
import unnamed.SpecialTaxModeApi
import unnamed.TaxModeOrder
import unnamed.TaxRegimeStore

class OtherTaxRegimeRepository(
    private val api: SpecialTaxModeApi,
    private val dispatchers: DispatcherProvider
) : TaxRegimeStore {
    override suspend fun getOrder(regime: Regime): TaxModeOrder {
        // This when has no else branch, so adding a Regime value stops compilation until this
        // mapping and the one in submitOrder are both extended.
        val apiRegime = when (regime) {
            Regime.USN -> OtherRegimeResponse.USN
            Regime.ESHN -> OtherRegimeResponse.ESHN
        }

        return withContext(dispatchers.io()) {
            with(api.createOrderCall(apiRegime)) {
                TaxModeOrder(
                    inn = inn,
                    fullName = fullName,
                    authorityCode = authorityCode,
                    taxModeEndDate = taxModeEndDate
                )
            }
        }
    }

    override suspend fun submitOrder(regime: Regime): String {
        val apiRegime = when (regime) {
            Regime.USN -> OtherRegimeResponse.USN
            Regime.ESHN -> OtherRegimeResponse.ESHN
        }

        val orderRequest = OrderRequest(regime = apiRegime)
        val orderId = withContext(dispatchers.io()) {
            api.submitOrder(orderRequest).orderId
        }

        return orderId
    }
}
