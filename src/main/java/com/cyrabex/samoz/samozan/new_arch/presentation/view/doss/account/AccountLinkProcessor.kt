/*
 * Handles links opened in the account-linking web view. It claims https links to one fixed host
 * and picks one of two account targets through the onResult callback. It also reports the outcome
 * to analytics. Each report first fetches metadata from the use case, wraps it in a linked or
 * linking-error event, and tracks it without keeping the subscription.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.account

import android.annotation.SuppressLint
import android.net.Uri
import com.cyrabex.samoz.samozan.domain.usecase.GetSystemMetadata
import io.reactivex.rxkotlin.subscribeBy
import unnamed.AnalyticsEvent3
import unnamed.DossAccountLinked
import unnamed.DossAccountLinkingError
import unnamed.AnalyticsTracker
import timber.log.Timber
import unnamed.WebLinkProcessor

internal class AccountLinkProcessor(
    private val analytics: AnalyticsTracker,
    private val dossUseCase: GetSystemMetadata
) : WebLinkProcessor<AccountTarget>() {

    /**
     * Both host and scheme must match, so a plain http link to the same host is not claimed.
     */
    override fun canHandle(uri: Uri) = uri.host == "es.pfrf.ru" && uri.scheme == "https"

    override fun handle(uri: Uri, onResult: (AccountTarget) -> Unit) {
        // When the code parameter is absent, nothing is reported, but the user still goes to the
        // second target.
        val errorCode = uri.getQueryParameter("code")
        // Timber applies a tag only to the next log call, so tag must stay directly before d.
        Timber.tag("DOSSAccount")
        Timber.d("Error. Code=${errorCode}")
        if (errorCode != null) reportErrorAsync(errorCode)
        onResult(AccountTarget.SecondAccountTarget.instance)
    }

    /**
     * The status is reported as its decimal string (404 becomes "404"), and the user is sent to
     * the first target instead.
     */
    override fun onHttpError(code: Int, onResult: (AccountTarget) -> Unit) {
        Timber.tag("DOSSAccount")
        Timber.d("HTTP error. Code=${code}")
        reportErrorAsync(code.toString())
        onResult(AccountTarget.FirstAccountTarget.instance)
    }

    /**
     * The Disposable is dropped, so tracking is fire-and-forget; a failed metadata fetch only
     * prints a stack trace.
     */
    @SuppressLint("CheckResult")
    private fun reportErrorAsync(error: String) {
        (dossUseCase.execute() as io.reactivex.Single<Any>).map<AnalyticsEvent3> { metadata -> DossAccountLinkingError(metadata, error) }.subscribeBy(
            onSuccess = analytics::track,
            onError = Throwable::printStackTrace
        )
    }

    override fun onPageFinished(error: String) {
        (dossUseCase.execute() as io.reactivex.Single<Any>).map<AnalyticsEvent3> { metadata -> DossAccountLinked(metadata) }.subscribeBy(
            onSuccess = analytics::track,
            onError = Throwable::printStackTrace
        )
    }
}
