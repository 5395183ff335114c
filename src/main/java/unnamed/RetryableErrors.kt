/*
 * Transport failures and HTTP 500–599 answers count as retryable; 404 doesn't.
 */
package unnamed

import java.io.IOException
import retrofit2.HttpException

fun Throwable.isRetryable(): Boolean =
    this is IOException || (this is HttpException && code() in 500..599)
