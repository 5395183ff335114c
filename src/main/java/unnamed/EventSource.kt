package unnamed

/**
 * An Rx mapper over a Kotlin function: gives what [target] returns for each value. The kind only
 * tells the call sites apart (as MappingFunction's case id).
 */
class EventSource<R : Any>(val kind: Int, val target: Function1<*, R>) : io.reactivex.functions.Function<Any, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): R = (target as (Any) -> R)(value)
}
