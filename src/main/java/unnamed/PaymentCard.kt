package unnamed

/**
 * A bank card the person saved for payments (a payment binding): its id, masked number, provider,
 * whether it is archived and whether it is the default one.
 */
class PaymentCard(
    @JvmField val cardId: Long,
    @JvmField val pan: String,
    @JvmField val provider: String,
    @JvmField val enabledFlag: Boolean,
    @JvmField val secondaryFlag: Boolean,
)
