package unnamed

/** A screen that acts on the messages its presentation models send (BaseActivity, BaseRxActivity). */
interface MessageHandler {
    /** True when the message was handled. */
    fun handleMessage(message: AmountRangeSpec): Boolean
}
