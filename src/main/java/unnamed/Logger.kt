package unnamed

import timber.log.Timber

/**
 * The app's log: messages and caught errors go to Timber, whose AppMetrica tree reports them.
 */
object Logger {

    fun log(message: String) {
        Timber.i(message)
    }

    /** A user's step, filed under its level, place and operation; [tag] names the screen. */
    fun log(level: LE.DebugLevel, place: LE.Place, operation: LE.Operation, tag: String, message: String) {
        if (level == LE.DebugLevel.DEBUG) Timber.tag(tag).d("$place $operation: $message")
    }

    fun log(error: Throwable, message: String) {
        Timber.e(error, message)
    }
}
