/*
 * Declares a state builder, nullable version and count reads, and suspend restore and execute
 * operations.
 */
package unnamed

interface SettingsStore {

    val state: FlowBuilder<*>

    fun getVersion(): Int?

    fun getCount(): Int?

    suspend fun restore(
        transform: (Any?) -> Any?
    ): Any?

    suspend fun execute(
        callback: Callback
    ): Any?
}
