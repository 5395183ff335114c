package unnamed

/**
 * The payment page's links (the unqualified Subscriptions, PaymentLinkDefinitions 14): an address
 * is taken when one of its parts takes it, and the first part, in order, that takes it handles it.
 */
class CompositeSubscriptions(private val parts: List<Subscriptions>) : Subscriptions {

    override fun isSubscribed(key: String): Boolean = parts.any { it.isSubscribed(key) }

    override fun subscribe(key: String, action: () -> Unit) {
        parts.first { it.isSubscribed(key) }.subscribe(key, action)
    }
}
