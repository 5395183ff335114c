package unnamed

/**
 * The online payment's links (Subscriptions under "onlinePayment", PaymentLinkDefinitions 13): the
 * payment page's return to the result address that the app gives its payments (returnUrl, such as
 * https://lknpd.nalog.ru/payment/doss/success) ends the payment, so the page reports it done
 * instead of loading that address.
 */
class OnlinePaymentLinkProcessor : Subscriptions {

    override fun isSubscribed(key: String): Boolean = key.startsWith("https://lknpd.nalog.ru/payment/")

    override fun subscribe(key: String, action: () -> Unit) = action()
}
