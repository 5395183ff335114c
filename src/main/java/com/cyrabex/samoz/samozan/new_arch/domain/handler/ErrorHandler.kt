/*
 * Maps a failed network call to an ErrorType with a user-facing message. HTTP 401 and 403 become
 * Unauthorized, and other HTTP codes are read for a message field in the error body. I/O failures
 * become NoConnection, and anything else becomes UnknownError. The messages are resolved once at
 * construction and are protected, so subclasses can reuse them.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.handler

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.data.ErrorType
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider

import java.io.IOException

import org.json.JSONObject

import retrofit2.HttpException

import timber.log.Timber

open class ErrorHandler(
    resourceProvider: ResourceProvider
) : IErrorHandler {
    protected val forbiddenError = resourceProvider.getString(R.string.error_api_forbidden_error_message)
    protected val unknownErrorMessage = resourceProvider.getString(R.string.error_unknown_error_message)
    protected val connectionErrorMessage = resourceProvider.getString(R.string.error_connection_error_message)

    override fun handleError(throwable: Throwable): ErrorType {
        Timber.d(throwable)
        return when(throwable) {
            is HttpException -> when(throwable.code()) {
                401, 403 -> ErrorType.Unauthorized(forbiddenError)
                else -> parseError(throwable)
            }
            is IOException -> ErrorType.NoConnection(connectionErrorMessage)
            else -> ErrorType.UnknownError(unknownErrorMessage)
        }
    }

    private fun parseError(httpException: HttpException): ErrorType {
        return try {
            // A missing response or body yields an empty string, which JSONObject rejects. For
            // example, a 500 with no body lands in the catch and returns UnknownError, and so does
            // a JSON body without a message field.
            val errorBodyString = httpException.response()?.errorBody()?.string() ?: ""
            ErrorType.ApiError(JSONObject(errorBodyString).getString("message"))
        } catch (e: Exception) {
            ErrorType.UnknownError(unknownErrorMessage)
        }
    }
}
