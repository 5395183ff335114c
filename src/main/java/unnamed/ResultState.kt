package unnamed

/**
 * What a list screen's dialog hands back to its presentation model: the chosen value (an id or a
 * text), or nothing when the dialog was closed without a choice.
 */
sealed class ResultState {

    data class Success(val value: String) : ResultState()

    object Empty : ResultState()
}
