/*
 * Handles the outcome of a Retrofit incomes request for OperationListActivity. A usable response
 * goes to onSuccess before progress is hidden. Any other response, and any transport failure,
 * first asks the activity whether there is an internet connection. When connected, the code runs
 * onFailureAction and shows an OK dialog. When offline, it runs only onNoInternetAction.
 */
package com.cyrabex.samoz.samozan.view.main

import com.cyrabex.samoz.samozan.server.model.BusinessErrorResponse
import com.cyrabex.samoz.samozan.server.response.GetIncomesResponse
import com.google.gson.GsonBuilder

import io.reactivex.rxkotlin.addTo

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoadIncomesCallback(
    private val onSuccess: (GetIncomesResponse) -> Unit,
    private val activity: OperationListActivity,
    private val onFailureAction: () -> Unit,
    private val onNoInternetAction: () -> Unit
) : Callback<GetIncomesResponse> {
    override fun onResponse(call: Call<GetIncomesResponse>, response: Response<GetIncomesResponse>) {

        val incomesResponse = response.body()
        // Success needs both a body and exactly code 200, so a bodiless 204 or any other 2xx code
        // takes the error path.
        if (incomesResponse != null && response.code() == 200) {
            onSuccess(incomesResponse)
            activity.hideProgress()
        } else {
            val defaultMessage = "Ошибка взаимодействия с сервером, попробуйте ещё раз"
            var errorMessage = "Ошибка взаимодействия с сервером, попробуйте ещё раз"
            // The error body is parsed for a server message. A missing body or a null message
            // keeps the default text, and parse exceptions are ignored.
            try {
                val serverErrorResponse = GsonBuilder()
                    .create().fromJson<BusinessErrorResponse>(
                        response.errorBody()?.string(),
                        BusinessErrorResponse::class.java
                    )
                errorMessage = serverErrorResponse?.message ?: defaultMessage
            } catch (e: Throwable) {
                // do nothing
            }
            // This subscription is tied to viewDisposable, while onFailure below registers its
            // subscription in destroyDisposables.
            activity.hasInternetConnection().subscribe { hasInternet ->
                when (hasInternet) {
                    true -> {
                        onFailureAction()
                        activity.hideProgress()
                        activity.showFailWithOkButton(errorMessage)
                    }

                    false -> {
                        onNoInternetAction()
                        activity.hideProgress()}

                    else -> Unit
                }
            }.addTo(activity.viewDisposable)
        }
    }

    /**
     * Transport failures never read a server message, so when connected they always show the fixed
     * default text.
     */
    override fun onFailure(call: Call<GetIncomesResponse>, t: Throwable) {
        activity.hasInternetConnection().subscribe { hasInternet ->
            when (hasInternet) {
                true -> {
                    onFailureAction()
                    activity.hideProgress()
                    activity.showFailWithOkButton("Ошибка взаимодействия с сервером, попробуйте ещё раз")
                }

                false -> {
                    onNoInternetAction()
                    activity.hideProgress()}

                else -> Unit
            }
        }.addTo(activity.destroyDisposables)
    }
}
