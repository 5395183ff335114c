package unnamed

/**
 * What a line of the app's log is filed under in Logger.log: its level, the place of the app it
 * comes from and the operation the user made there.
 */
object LE {
    enum class DebugLevel { DEBUG }

    enum class Place { REGISTRATION }

    enum class Operation { ClickBtn }
}
