/*
 * Sends PFR error analytics. Each method runs the metadata use case, maps its single result with a
 * MappingFunction that wraps the call's arguments, casts it to AnalyticsEvent3 and hands it to the
 * tracker. The methods share only the two injected collaborators and need no call order.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.handler

import android.annotation.SuppressLint
import com.cyrabex.samoz.samozan.domain.usecase.GetSystemMetadata
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.rxkotlin.subscribeBy
import unnamed.AnalyticsTracker
import unnamed.AnalyticsEvent3
import unnamed.MappingFunction
import unnamed.ResultFactory
import unnamed.SoftposPaymentAction
import okhttp3.HttpUrl as Url

class PfrErrorEventHandler(
    private val analytics: AnalyticsTracker,
    private val useCase: GetSystemMetadata
) {

    /**
     * The Disposable from subscribeBy is dropped, which is why CheckResult is suppressed, and
     * errors are only printed.
     */
    @SuppressLint("CheckResult")
    fun handlePfrErrorEvent(
        url: Url,
        method: Int
    ) {
        // builds the analytics event from the use case result
        SingleMap(useCase.execute(), MappingFunction(9, ResultFactory(this, url, method))).cast(AnalyticsEvent3::class.java)
            .subscribeBy(
                onError = Throwable::printStackTrace,
                onSuccess = analytics::invoke
            )
    }

    @SuppressLint("CheckResult")
    fun handlePfrErrorEventExtended(
        url: Url,
        method: Int,
        pfrErrorCode: String,
        pfrErrorTitle: String
    ) {
        // Adds the PFR error code and title to the mapper, and a failed cast also ends in onError.
        SingleMap(useCase.execute(), MappingFunction(8, SoftposPaymentAction(this, url, method, pfrErrorCode, pfrErrorTitle))).cast(AnalyticsEvent3::class.java)
            .subscribeBy(
                onError = Throwable::printStackTrace,
                onSuccess = analytics::invoke
            )
    }

    @SuppressLint("CheckResult")
    fun handlePfrWebErrorEvent(errorCode: Int, description: String?) {
        // This mapper gets no handler or URL, and a null description is passed on as is.
        SingleMap(useCase.execute(), MappingFunction(7, ResultFactory(description, errorCode))).cast(AnalyticsEvent3::class.java)
            .subscribeBy(
                onError = Throwable::printStackTrace,
                onSuccess = analytics::invoke
            )
    }

}
