package unnamed

import androidx.lifecycle.Lifecycle
import com.cyrabex.samoz.samozan.server.ServerHelper
import com.cyrabex.samoz.samozan.server.model.BusinessErrorResponse
import retrofit2.Call

/**
 * Sends a ServerApiService call through ServerHelper on behalf of a lifecycle owner (the
 * registration helpers). An outcome that arrives after the owner's lifecycle is destroyed is
 * dropped, so no screen is opened for an owner that is gone.
 */
object NetworkRequestHelper {

    fun <T> request(
        lifecycle: Lifecycle,
        request: () -> Call<T>,
        onSuccess: (T) -> Unit,
        onFailure: (String) -> Unit,
        onFailureNoInternet: (String) -> Unit = onFailure
    ) = ServerHelper.sendRequestWithTokenBody0CheckRefresh(
        request,
        { if (lifecycle.isAlive()) onSuccess(it) },
        { if (lifecycle.isAlive()) onFailure(it) },
        { if (lifecycle.isAlive()) onFailureNoInternet(it) }
    )

    fun <B, T> requestWithBody(
        lifecycle: Lifecycle,
        body: B,
        request: (B) -> Call<T>,
        onSuccess: (T) -> Unit,
        onFailure: (String) -> Unit,
        onFailureNoInternet: (String) -> Unit = onFailure,
        onBusinessError: ((BusinessErrorResponse) -> Unit)? = null
    ) = ServerHelper.sendRequestWithTokenCheckRefresh(
        body,
        request,
        { if (lifecycle.isAlive()) onSuccess(it) },
        { if (lifecycle.isAlive()) onFailure(it) },
        { if (lifecycle.isAlive()) onFailureNoInternet(it) },
        onBusinessError?.let { onError -> { error: BusinessErrorResponse -> if (lifecycle.isAlive()) onError(error) } }
    )

    private fun Lifecycle.isAlive() = currentState != Lifecycle.State.DESTROYED
}
