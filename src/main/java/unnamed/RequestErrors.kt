package unnamed

import com.cyrabex.samoz.samozan.server.model.BusinessErrorResponse
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import java.io.IOException

/**
 * The text to show for a business error: the server's message, or an empty text when it sent none.
 */
fun getErrorMessage(error: BusinessErrorResponse): String = error.message ?: ""

/**
 * Subscribes to the completable the way ServerHelper hands out a call's outcome: completion goes
 * to onComplete, a transport failure's message to onFailureNoInternet, any other failure's message
 * to onFailure.
 */
fun subscribeWithErrorHandling(
    completable: Completable,
    onComplete: () -> Unit,
    onFailure: (String) -> Unit,
    onFailureNoInternet: (String) -> Unit = onFailure
): Disposable = completable.subscribe(
    { onComplete() },
    { error -> if (error is IOException) onFailureNoInternet(error.message ?: "") else onFailure(error.message ?: "") }
)
