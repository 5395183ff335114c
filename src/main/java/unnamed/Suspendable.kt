package unnamed

/**
 * A single suspending action with no result.
 */
interface Suspendable {

    suspend fun run()

}
