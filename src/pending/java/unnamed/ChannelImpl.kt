/*
 * Implements ResultCallback4 on a coroutines base class, and onFailure wraps the throwable in
 * ClosedCause.
 */
package unnamed

class ChannelImpl<T> (
    offerred: Boolean,
) : kotlinx.coroutines.i(offerred), ResultCallback4<T> {
    override suspend fun awaitValue(): Any? = r()

    override fun onFailure(throwable: Throwable): Boolean =
        P(ClosedCause(throwable, false))
}
