package com.cyrabex.samoz.samozan.server

import com.cyrabex.samoz.samozan.server.model.BusinessErrorResponse
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Runs a ServerApiService call and hands its outcome to the screen's callbacks on the main thread.
 * The session token and its refresh come from the client the service is built on (AuthInterceptor
 * adds the token, SessionAuthenticator refreshes it on 401), so "WithToken" and "CheckRefresh"
 * calls only differ by the shape of the request. A transport failure goes to onFailureNoInternet
 * (onFailure when none is given); an error response goes to onFailure with the server's message,
 * or to the business-error callback when one is given and the body names an error code.
 */
object ServerHelper {

    private val gson = Gson()

    private val mainThread = Handler(Looper.getMainLooper())

    fun <T> sendRequestWithTokenBody0CheckRefresh(
        request: () -> Call<T>,
        onSuccess: (T) -> Unit,
        onFailure: (String) -> Unit,
        onFailureNoInternet: (String) -> Unit = onFailure
    ) = enqueue(request(), onSuccess, onFailure, onFailureNoInternet, null)

    fun <P, T> sendRequestWithTokenBody0AndPathCheckRefresh(
        path: P,
        request: (P) -> Call<T>,
        onSuccess: (T) -> Unit,
        onFailure: (String) -> Unit,
        onFailureNoInternet: (String) -> Unit = onFailure
    ) = enqueue(request(path), onSuccess, onFailure, onFailureNoInternet, null)

    fun <P1, P2, T> sendRequestWithTokenAnd2ParamsCheckRefresh(
        first: P1,
        second: P2,
        request: (P1, P2) -> Call<T>,
        onSuccess: (T) -> Unit,
        onFailure: (String) -> Unit,
        onFailureNoInternet: (String) -> Unit = onFailure
    ) = enqueue(request(first, second), onSuccess, onFailure, onFailureNoInternet, null)

    fun <B, T> sendRequestWithTokenCheckRefresh(
        body: B,
        request: (B) -> Call<T>,
        onSuccess: (T) -> Unit,
        onFailure: (String) -> Unit,
        onFailureNoInternet: (String) -> Unit = onFailure,
        onBusinessError: ((BusinessErrorResponse) -> Unit)? = null
    ) = enqueue(request(body), onSuccess, onFailure, onFailureNoInternet, onBusinessError)

    /**
     * For calls whose response has no body: onSuccess takes nothing.
     */
    fun <B> sendRequestWithTokenResponse0CheckRefresh(
        body: B,
        request: (B) -> Call<*>,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit,
        onFailureNoInternet: (String) -> Unit = onFailure
    ) {
        @Suppress("UNCHECKED_CAST")
        (request(body) as Call<Any?>).enqueue(ResultCallback({ onSuccess() }, onFailure, onFailureNoInternet, null, bodyRequired = false))
    }

    /**
     * For calls made before the session exists. An error response that names a code goes to
     * onFailureWithCode (message, code) when given.
     */
    fun <B, T> sendRequest(
        body: B,
        request: (B) -> Call<T>,
        onSuccess: (T) -> Unit,
        onFailure: (String) -> Unit,
        onFailureNoInternet: (String) -> Unit = onFailure,
        onFailureWithCode: ((String, String) -> Unit)? = null
    ) = enqueue(request(body), onSuccess, onFailure, onFailureNoInternet,
        onFailureWithCode?.let { withCode -> { error: BusinessErrorResponse -> withCode(error.message ?: "", error.code) } })

    private fun <T> enqueue(
        call: Call<T>,
        onSuccess: (T) -> Unit,
        onFailure: (String) -> Unit,
        onFailureNoInternet: (String) -> Unit,
        onBusinessError: ((BusinessErrorResponse) -> Unit)?
    ) {
        @Suppress("UNCHECKED_CAST")
        (call as Call<Any?>).enqueue(ResultCallback({ onSuccess(it as T) }, onFailure, onFailureNoInternet, onBusinessError, bodyRequired = true))
    }

    private class ResultCallback<T>(
        val onSuccess: (T?) -> Unit,
        val onFailure: (String) -> Unit,
        val onFailureNoInternet: (String) -> Unit,
        val onBusinessError: ((BusinessErrorResponse) -> Unit)?,
        val bodyRequired: Boolean
    ) : Callback<T> {

        // Retrofit calls back on OkHttp's threads where it doesn't know the platform, so the
        // outcome is posted to the main thread, as the screens' callbacks expect.
        override fun onResponse(call: Call<T>, response: Response<T>) {
            mainThread.post { handleResponse(response) }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            mainThread.post { handleFailure(t) }
        }

        private fun handleResponse(response: Response<T>) {
            if (response.isSuccessful) {
                val body = response.body()
                if (body == null && bodyRequired) {
                    onFailure(response.message())
                } else {
                    onSuccess(body)
                }
                return
            }
            val error = try {
                response.errorBody()?.charStream()?.let { gson.fromJson(it, BusinessErrorResponse::class.java) }
            } catch (e: Exception) {
                null
            }
            if (error != null && !(error.code as String?).isNullOrEmpty() && onBusinessError != null) {
                onBusinessError.invoke(error)
            } else {
                onFailure(error?.message ?: response.message())
            }
        }

        private fun handleFailure(t: Throwable) {
            if (t is IOException) {
                onFailureNoInternet(t.message ?: "")
            } else {
                onFailure(t.message ?: "")
            }
        }
    }
}
