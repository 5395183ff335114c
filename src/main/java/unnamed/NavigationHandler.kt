package unnamed

/**
 * Carries out a screen's navigation messages for its activity (NavigationRouter); the activities
 * take it from Koin with themselves as the parameter.
 */
interface NavigationHandler {
    /** True when the message was handled. */
    fun handleMessage(message: AmountRangeSpec): Boolean
}
