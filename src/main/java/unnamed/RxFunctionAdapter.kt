package unnamed

import io.reactivex.functions.Function

/** Hands a Kotlin function to an RxJava operator as its mapper ([kind] names the call site). */
class RxFunctionAdapter<T : Any, R : Any>(val kind: Int, val function: (Any) -> Any) : Function<T, R> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: T): R = function(value) as R
}
