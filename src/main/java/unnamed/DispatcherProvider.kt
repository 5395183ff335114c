package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * The coroutine dispatchers that repositories, use cases and interactors run their work on:
 * [default] for computation, [io] for network, database and file access.
 */
open class DispatcherProvider {

    open val default: CoroutineDispatcher get() = Dispatchers.Default

    open val io: CoroutineDispatcher get() = Dispatchers.IO

    fun io(): CoroutineDispatcher = io

    fun ioContext(): CoroutineContext = io

    fun dispatcher(): CoroutineDispatcher = io

    fun context(): CoroutineContext = io
}
