/*
 * Passes each OkHttp call through a logging interceptor whose lines go to Timber under the OkHttp
 * tag.
 */
package unnamed

import timber.log.Timber

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogging :
    Interceptor {
    private val loggingInterceptor = HttpLoggingInterceptor(::withTimber).apply {
        // At level NONE the interceptor logs nothing and just proceeds with the chain.
        this@apply.level = HttpLoggingInterceptor.Level.NONE
    }

    override fun intercept(request: Interceptor.Chain): Response {
        return loggingInterceptor.intercept(request)
    }

    private fun withTimber(message: String) {
        Timber.tag("OkHttp")
        Timber.d(message)
    }
}
