/*
 * Models a load that is idle, in progress, or failed with the throwable that caused it.
 */
package unnamed

sealed class LoadState {

    object NotLoading : LoadState()

    object Loading : LoadState()

    /**
     * Two errors are equal when their throwables are equal by the throwable's own equals, and
     * hashCode agrees with this.
     */
    class Error(val throwable: Throwable) : LoadState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Error

            if (throwable != other.throwable) return false
            return true
        }

        override fun hashCode(): Int = throwable.hashCode()
    }
}
