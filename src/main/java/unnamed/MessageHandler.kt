package unnamed

import com.cyrabex.samoz.samozan.new_arch.data.AppTips
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import me.soldavio.rxpm.navigation.NavigationMessage
import me.soldavio.rxpm.navigation.NavigationMessageHandler

/** A screen that acts on the messages its presentation models send (BaseActivity, BaseRxActivity). */
interface MessageHandler : NavigationMessageHandler {
    /** True when the message was handled. */
    fun handleMessage(message: AmountRangeSpec): Boolean

    /**
     * The models' navigation messages that are this app's messages go to handleMessage; the help
     * informer and the toast, sent under their AppNavigationMessage names, go as the router's
     * TipShown and TextWithFlag.
     */
    override fun handleNavigationMessage(message: NavigationMessage): Boolean = when (message) {
        is AppNavigationMessage.ShowInformer -> handleMessage(NavCommand.TipShown(message.title, message.content, message.tips as? AppTips.Operations))
        is AppNavigationMessage.ShowToast -> handleMessage(NavCommand.TextWithFlag(message.text, message.isLongLength))
        else -> message is AmountRangeSpec && handleMessage(message)
    }
}
