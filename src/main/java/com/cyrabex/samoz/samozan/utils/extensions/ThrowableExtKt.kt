/*
 * Reads Retrofit HTTP failures: a 422 code counts as a business error, and error bodies are parsed
 * with Gson into a given type or into BusinessErrorResponse for its message.
 */
package com.cyrabex.samoz.samozan.utils.extensions

import com.cyrabex.samoz.samozan.server.model.BusinessErrorResponse
import com.google.gson.GsonBuilder

import java.io.Serializable

import retrofit2.HttpException

fun Throwable.isBusinessError(): Boolean {
    return (this is HttpException && this.code() == 422)
}

fun <T : Serializable> Throwable.asServerError(clazz: Class<T>): T? {
    return if (this is HttpException) {
        response()
            ?.errorBody()
            ?.let {
                // Unparseable or unreadable bodies give null instead of throwing.
                runCatching {
                    GsonBuilder().create().fromJson(it.string(), clazz)
                }.getOrNull()
            }
    } else null
}

fun BusinessErrorResponse?.messageOrDefault(
    defaultMessage: String = "Ошибка взаимодействия с сервером, попробуйте ещё раз",
): String {
    // A null response or a null message both fall back to the default text.
    return this?.message ?: defaultMessage
}

/**
 * Non-HTTP errors, missing bodies and bad JSON all end in the default message.
 */
fun Throwable.businessErrorMessage(): String {
    return (this.run {
        if (this is HttpException) {
            this.response()
                ?.errorBody()
                ?.let {
                    runCatching {
                        GsonBuilder().create().fromJson(it.string(), BusinessErrorResponse::class.java)
                    }.getOrNull()
                }
        } else null
    }).messageOrDefault()
}
