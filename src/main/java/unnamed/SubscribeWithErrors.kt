package unnamed

import com.cyrabex.samoz.samozan.domain.BusinessException
import com.cyrabex.samoz.samozan.server.model.BusinessErrorResponse
import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.io.IOException
import retrofit2.HttpException

/**
 * Subscribes to a server call the way ServerHelper hands out its outcome, for callers that take a
 * business error as its message and code.
 */
fun <T> Single<T>.subscribeWithErrors(
    onSuccess: (T) -> Unit,
    onFailure: (String) -> Unit,
    onFailureNoInternet: (String) -> Unit,
    onFailureWithCode: (String, String) -> Unit
): Disposable = RxUtils.subscribeWithHandlers(this, onSuccess, onFailure, onFailureNoInternet) { error ->
    onFailureWithCode(error.message ?: "", error.code)
}

object RxUtils {
    /**
     * The value goes to onSuccess; an error response whose body names a code, or a
     * BusinessException, goes to onBusinessError; any other error response, or any other
     * failure, gives its message to onFailure; a transport failure gives its message to
     * onFailureNoInternet.
     */
    fun <T> subscribeWithHandlers(
        single: Single<T>,
        onSuccess: (T) -> Unit,
        onFailure: (String) -> Unit,
        onFailureNoInternet: (String) -> Unit,
        onBusinessError: (BusinessErrorResponse) -> Unit
    ): Disposable = single.subscribe(onSuccess) { error ->
        when (error) {
            is IOException -> onFailureNoInternet(error.message ?: "")
            // A repository's business error (an error response it read) keeps its code.
            is BusinessException -> onBusinessError(BusinessErrorResponse().apply { code = error.code; message = (error as Throwable).message })
            is HttpException -> {
                val body = runCatching {
                    error.response()?.errorBody()?.charStream()?.let { Gson().fromJson(it, BusinessErrorResponse::class.java) }
                }.getOrNull()
                if (body != null && !(body.code as String?).isNullOrEmpty()) {
                    onBusinessError(body)
                } else {
                    onFailure(body?.message ?: error.message())
                }
            }
            else -> onFailure(error.message ?: "")
        }
    }
}

/**
 * Subscribes with the error split by kind: an error response gives the server's message (or the
 * status text) to onHttpError, a response that can't be read gives its message to onParseError,
 * any other failure gives its message to onError.
 */
fun <T> Single<T>.subscribeSubTryLastError(
    onSuccess: (T) -> Unit,
    onHttpError: (String) -> Unit,
    onParseError: (String) -> Unit,
    onError: (String) -> Unit
): Disposable = subscribe(onSuccess) { error ->
    when (error) {
        is HttpException -> {
            val body = runCatching {
                error.response()?.errorBody()?.charStream()?.let { Gson().fromJson(it, BusinessErrorResponse::class.java) }
            }.getOrNull()
            onHttpError(body?.message ?: error.message())
        }
        is JsonParseException -> onParseError(error.message ?: "")
        else -> onError(error.message ?: "")
    }
}
