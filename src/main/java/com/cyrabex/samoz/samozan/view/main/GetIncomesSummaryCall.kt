/*
 * Supplies the incomes summary request as a no-argument function returning a Retrofit Call that
 * the caller must execute or enqueue.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.model.IncomesSummary
import retrofit2.Call

internal class GetIncomesSummaryCall(
    private val service: ServerApiService
) : () -> Call<IncomesSummary> {
    override fun invoke() = service.getIncomesSummary()
}
