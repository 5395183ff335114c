package unnamed

/**
 * A single suspending action and its result (MetadataRepository's is the device metadata).
 */
interface Suspendable {

    suspend fun run(): Any?

}
