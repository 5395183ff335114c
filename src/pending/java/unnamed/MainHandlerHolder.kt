package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@Volatile
private var choreographer: Choreographer? = null

/**
 * Stays null when handler creation throws, so callers must handle a missing handler.
 */
private val mainHandler: MainHandlerBase? = runCatching {
    MainHandlerCandidate(
        handler = createAsyncHandler(Looper.getMainLooper()),
        immediate = false
    )
}.getOrNull()

/**
 * Messages from an async handler are not held back by sync barriers on the looper.
 */
fun createAsyncHandler(looper: Looper): Handler {
    if (Build.VERSION.SDK_INT >= 28) {
        // createAsync is looked up reflectively on API 28 and above
        return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
    }
    // Below API 28 the hidden async constructor is used, or a plain handler when it is missing
    val constructor = try {
        Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.javaPrimitiveType
        )
    } catch (e: NoSuchMethodException) {
        return Handler(looper)
    }
    // A null callback and true as the async flag.
    return constructor.newInstance(looper, null, true)
}
