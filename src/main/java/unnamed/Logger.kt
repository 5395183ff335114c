package unnamed

import timber.log.Timber

/**
 * The app's log: messages and caught errors go to Timber, whose AppMetrica tree reports them.
 */
object Logger {

    fun log(message: String) {
        Timber.i(message)
    }

    fun log(error: Throwable, message: String) {
        Timber.e(error, message)
    }
}
