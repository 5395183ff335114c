package unnamed

import androidx.lifecycle.Lifecycle
import com.cyrabex.samoz.samozan.server.ServerHelper
import retrofit2.Call

/**
 * Runs a ServerApiService call for a screen through ServerHelper, bound to the screen's lifecycle:
 * a destroyed screen makes no call, and an answer that comes after the screen is destroyed reaches
 * none of its callbacks. data gets the body, error the server's message, failedNoInternet a
 * transport failure (nothing, where the caller gives none). LifecycleHelper.java in src/pending is
 * a compiled copy of it.
 */
object RequestHandler {

    fun <T> observeValue(
        lifecycle: Lifecycle,
        useCase: () -> Call<T>,
        data: (T) -> Unit,
        error: (String) -> Unit,
        failedNoInternet: (String) -> Unit,
    ) {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        ServerHelper.sendRequestWithTokenBody0CheckRefresh(
            useCase,
            whileAlive(lifecycle, data),
            whileAlive(lifecycle, error),
            whileAlive(lifecycle, failedNoInternet),
        )
    }

    fun <T> observeValueSimple(lifecycle: Lifecycle, useCase: () -> Call<T>, data: (T) -> Unit, error: (String) -> Unit) =
        observeValue(lifecycle, useCase, data, error) {}

    fun <I, T> observeNoFallback(lifecycle: Lifecycle, input: I, useCase: (I) -> Call<T>, data: (T) -> Unit, error: (String) -> Unit) =
        observeValue(lifecycle, { useCase(input) }, data, error) {}

    fun <T> observePath(lifecycle: Lifecycle, path: String, useCase: (String) -> Call<T>, data: (T) -> Unit, error: (String) -> Unit) =
        observeNoFallback(lifecycle, path, useCase, data, error)

    private fun <T> whileAlive(lifecycle: Lifecycle, callback: (T) -> Unit): (T) -> Unit =
        { if (lifecycle.currentState != Lifecycle.State.DESTROYED) callback(it) }
}
