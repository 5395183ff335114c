/*
 * Sorts a raw OkHttp response by status code into a ResponseType; only the 503 case reads the body
 * for a message.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.handler

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider

import okhttp3.Response

import org.json.JSONObject

class ResponseHandler(resourceProvider: ResourceProvider) : IResponseHandler {
    private val unknownErrorMessage = resourceProvider.getString(R.string.error_unknown_error_message)

    override fun handleResponse(response: Response): ResponseType {
        // Any 5xx code except 503 is reported as a timeout
        return when(val code = response.code){
            // This branch must stay before the range because when takes the first match, so 503
            // gives ServerTechWork while 502 gives Timeout.
            503 -> ResponseType.ServerTechWork(getErrorMessage(response))
            in 500..Int.MAX_VALUE -> ResponseType.Timeout
            200 -> ResponseType.Ok
            else -> ResponseType.Unhandled
        }
    }

    private fun getErrorMessage(response: Response): String {
        return try {
            // peekBody reads a copy without consuming the body, so later readers still get it;
            // non-JSON falls back to the unknown text.
            val jsonObject = JSONObject(response.peekBody(Long.MAX_VALUE).string())
            jsonObject.getString("message")
        } catch (e: Exception) {
            unknownErrorMessage
        }
    }
}
