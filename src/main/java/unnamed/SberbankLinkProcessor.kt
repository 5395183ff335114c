package unnamed

/**
 * The Sberbank integration's links (Subscriptions under IntegrationQualifiers.sberbankQualifier(),
 * PaymentLinkDefinitions 5). The integration itself (its payment method, IntegrationCatalog's
 * provider, and its deeplink handler) is declared nowhere, so no payment goes through the bank:
 * it takes no link, and the page loads the bank's addresses itself.
 */
class SberbankLinkProcessor : Subscriptions {

    override fun isSubscribed(key: String): Boolean = false

    override fun subscribe(key: String, action: () -> Unit) = Unit
}
