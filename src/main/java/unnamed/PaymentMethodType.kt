package unnamed

/**
 * How the person pays on the payment screen: online, by card (the default), or with the payment
 * document (its PDF, with the details and the QR code a bank reads).
 */
sealed class PaymentMethodType {
    object Online : PaymentMethodType()

    object Pdf : PaymentMethodType()
}
