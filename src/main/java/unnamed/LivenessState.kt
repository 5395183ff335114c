package unnamed

/**
 * The face liveness check's state as LunaFrameAnalyzer reads it from the engine: an interim
 * outcome while the check runs (eyes open: Failure, eyes closed: Success), the check passed with
 * its best shot (a Base64 JPEG), or the check failed (Empty).
 */
sealed class LivenessState {

    sealed class Outcome : LivenessState() {
        object Failure : Outcome()
        object Success : Outcome()
    }

    data class Complete(@JvmField val value: String) : LivenessState()

    object Empty : LivenessState()
}
