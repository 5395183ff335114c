package com.cyrabex.samoz.samozan.utils.main.offline.manager

import com.cyrabex.samoz.samozan.new_arch.domain.handler.IResponseHandler
import com.cyrabex.samoz.samozan.new_arch.domain.handler.ResponseType
import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class AppStateInterceptor(
    lazyAppStateManager: Lazy<IAppStateManager>,
    private val responseHandler: IResponseHandler
) : Interceptor {

    // Taken at the first response: the app state manager polls the services through a client that
    // holds this interceptor, so it can't be built before it.
    private val appStateManager by lazyAppStateManager

    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            val response = chain.proceed(chain.request())
            when (val result = responseHandler.handleResponse(response)) {
                is ResponseType.Ok -> appStateManager.updateAppState(AppState.Online())
                is ResponseType.Timeout -> appStateManager.updateAppState(AppState.OfflineTimeout)
                is ResponseType.ServerTechWork -> appStateManager.updateAppState(AppState.OfflineServerError(result.message))
                // Unhandled responses are only logged and leave the app state unchanged.
                ResponseType.Unhandled -> Timber.e(result.toString())
            }
            response
        } catch (e: IOException) {
            // A cancelled call also ends in IOException and must not mark the app offline.
            if (!chain.call().isCanceled()) {
                if (e is SocketTimeoutException) {
                    appStateManager.updateAppState(AppState.OfflineTimeout)
                } else {
                    appStateManager.updateAppState(AppState.OfflineNoInternet)
                }
            }
            // Only a request that is safe to repeat is sent once more; an exception from this attempt reaches the caller.
            val method = chain.request().method
            if (method != "GET" && method != "HEAD") throw e
            val retried = chain.proceed(chain.request())
            if (responseHandler.handleResponse(retried) is ResponseType.Ok) {
                appStateManager.updateAppState(AppState.Online())
            }
            retried
        }
    }

}
