/*
 * Builds the Retrofit call for the user's payment bindings. PaymentBindingsClickListener hands it
 * to RequestHandler, with SetupOnlineStateBindings as the success handler.
 */
package com.cyrabex.samoz.samozan.view.main.pfr

import retrofit2.Call
import com.cyrabex.samoz.samozan.server.ServerApiService as HttpClient
import com.cyrabex.samoz.samozan.server.model.PaymentBindings as PaymentBindingList

internal class SetupOnlineStateSupplier(private val receiver: HttpClient) : () -> Call<PaymentBindingList> {

    override fun invoke(): Call<PaymentBindingList> = receiver.getPaymentBindings()
}
