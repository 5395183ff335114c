/*
 * A closed set of liveness states: Empty, Complete holding a string, and the Outcome group with
 * Success and Failure. A when over it can be exhaustive without else.
 */
package unnamed

sealed interface ILivenessState {
    object Empty : ILivenessState

    class Complete(val value: String) : ILivenessState {
        // Equality is by exact class and value only
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != Complete::class.java) return false
            other as Complete
            return value == other.value
        }

        override fun hashCode(): Int = value.hashCode()
    }

    sealed interface Outcome : ILivenessState {
        object Success : Outcome
        object Failure : Outcome
    }
}
