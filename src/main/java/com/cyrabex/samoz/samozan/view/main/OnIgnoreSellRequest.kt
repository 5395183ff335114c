/*
 * Turns a NewSellRequest into the server service's addIncome Call;
 * OfflineBusinessErrorDialogListener hands it to ServerHelper to resend a sale after setting
 * ignoreMaxTotalIncomeRestriction.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.request.NewSellRequest
import com.cyrabex.samoz.samozan.server.response.NewSellResponse

import retrofit2.Call

class OnIgnoreSellRequest(private val serverApiService: ServerApiService) : Function1<NewSellRequest, Call<NewSellResponse>> {

    override fun invoke(p1: NewSellRequest): Call<NewSellResponse> {
        return serverApiService.addIncome(p1)
    }
}
