/*
 * Extension operators on Single that react to an error by its kind. Offline failures (an unknown
 * host or HTTP 503) are swapped for a fallback value or source. Business errors, as judged by
 * isBusinessError, have their HTTP error body parsed into a BusinessErrorResponse for a handler.
 * Any other error is re-emitted unchanged.
 */
package com.cyrabex.samoz.samozan.utils.extensions.rx

import com.cyrabex.samoz.samozan.server.model.BusinessErrorResponse
import com.cyrabex.samoz.samozan.utils.extensions.isBusinessError
import com.google.gson.GsonBuilder
import io.reactivex.Single
import io.reactivex.SingleSource
import java.net.UnknownHostException
import retrofit2.HttpException

fun <T> Single<T>.onOfflineReturnItem(item: T): Single<T> =
        onErrorResumeNext {
                // Example: an HttpException with code 503 yields item, while a 500 or any other
                // exception passes through as an error.
                if (it is UnknownHostException || (it is HttpException && it.code() == 503)) {
                        Single.just(item)
                } else {
                        Single.error(it)
                }
        }

fun <T> Single<T>.onOfflineResumeNext(source: () -> SingleSource<T>): Single<T> =
        onErrorResumeNext {
                if (it is UnknownHostException || (it is HttpException && it.code() == 503)) {
                        source()
                } else {
                        Single.error(it)
                }
        }

fun <T> Single<T>.onBusinessErrorResumeNext(source: (Throwable, BusinessErrorResponse) -> SingleSource<T>): Single<T> =
        onErrorResumeNext {
                if (it.isBusinessError()) {
                        val httpException = if (it is HttpException) {
                                // A body that is missing or fails to parse as JSON gives null, so
                                // the original error is re-emitted below instead of calling
                                // source.
                                it.response()?.errorBody()?.let { error ->
                                        runCatching { GsonBuilder().create().fromJson(error.string(), BusinessErrorResponse::class.java) }
                                                .getOrNull()
                                }
                        } else {
                                null
                        }
                        if (httpException != null) source(it, httpException) else Single.error(it)
                } else {
                        Single.error(it)
                }

        }

fun <T> Single<T>.doOnBusinessError(action: (BusinessErrorResponse) -> Unit): Single<T> =
        doOnError {
                if (it.isBusinessError()) {
                        val httpException = if (it is HttpException) {
                                it.response()?.errorBody()?.let { error ->
                                        runCatching { GsonBuilder().create().fromJson(error.string(), BusinessErrorResponse::class.java) }
                                                .getOrNull()
                                }
                        } else {
                                null
                        }
                        // doOnError only observes, so the error still propagates downstream after
                        // action runs; action is skipped when the body cannot be parsed.
                        httpException?.let(action)
                }
        }

fun <T> Single<T>.onNotBusinessErrorResumeNext(source: (Throwable) -> SingleSource<T>): Single<T> =
        onErrorResumeNext {
                // This is the inverse of the business check: business errors are passed on
                // untouched, and all others go to source.
                if (it.isBusinessError()) {
                        Single.error(it)
                } else {
                        source(it)
                }
        }
