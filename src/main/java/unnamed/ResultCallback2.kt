/*
 * Declares a callback that receives a result directly and a suspending await that returns one.
 */
package unnamed

interface ResultCallback2 {
    fun onResult(result: Any?)

    suspend fun await(): Any?
}
