/*
 * Maps lookup failures to ErrorType with lookup-specific texts. Every HTTP failure becomes
 * ApiError, with the text chosen by status code, while any non-HTTP throwable, including an I/O
 * failure, becomes UnknownError. Unlike ErrorHandler, it never returns Unauthorized or
 * NoConnection.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.handler

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.data.ErrorType
import com.cyrabex.samoz.samozan.utils.pm.ResourceProvider

import org.json.JSONObject

import retrofit2.HttpException

class InnSearchErrorHandler(
    resourceProvider: ResourceProvider
) : IErrorHandler {
    private val unavailableErrorMessage =
        resourceProvider.getString(R.string.unavailable_inn_search_message)
    private val notFoundErrorMessage =
        resourceProvider.getString(R.string.not_found_inn_message)
    private val unknownErrorMessage =
        resourceProvider.getString(R.string.error_unknown_error_message)

    override fun handleError(throwable: Throwable): ErrorType =
        if(throwable is HttpException) {
            // 404 gives the not-found text, 422 gives the body's message field, and 500 or 503
            // give the unavailable text. Anything else, such as 401 or 502, gives the generic
            // unknown text, still wrapped as ApiError.
            when {
                throwable.code() == 404 -> ErrorType.ApiError(notFoundErrorMessage)
                throwable.code() == 422 -> {
                    ErrorType
                        .ApiError(
                            try {
                                // An absent body becomes an empty string that JSONObject rejects,
                                // so the catch substitutes the unknown text.
                                val errorBodyString = throwable.response()?.errorBody()?.string() ?: ""
                                JSONObject(errorBodyString)
                                    .getString(ERROR_MESSAGE_FIELD)
                            } catch (e: Exception) {
                                unknownErrorMessage
                            }
                        )
                }
                throwable.code() == 500 || throwable.code() == 503 -> {
                    ErrorType
                        .ApiError(unavailableErrorMessage)
                }
                else -> ErrorType.ApiError(unknownErrorMessage)
            }
        } else {
            ErrorType.UnknownError(unknownErrorMessage)
        }

    companion object {
        private const val ERROR_MESSAGE_FIELD = "message"
    }
}
