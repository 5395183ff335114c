package unnamed

/**
 * The state of the PIN change screen: its presentation model sets it, and the screen shows the
 * views of the current state.
 */
sealed class PinState {
    object Initial : PinState()
    object Valid : PinState()
    object Invalid : PinState()
    object Input : PinState()
    object Reset : PinState()
    object Success : PinState()
}
