package unnamed

import me.soldavio.rxpm.navigation.NavigationMessage
import me.soldavio.rxpm.navigation.NavigationMessageHandler

/** A screen that acts on the messages its presentation models send (BaseActivity, BaseRxActivity). */
interface MessageHandler : NavigationMessageHandler {
    /** True when the message was handled. */
    fun handleMessage(message: AmountRangeSpec): Boolean

    /** The models' navigation messages that are this app's messages go to handleMessage. */
    override fun handleNavigationMessage(message: NavigationMessage): Boolean =
        message is AmountRangeSpec && handleMessage(message)
}
