package unnamed

/**
 * The tax payment's server side: the saved cards, the payment document of the accrued tax, and
 * the pages that take a payment by card or through a bank (ELK).
 */
interface CardStore {
    suspend fun getPaymentCards(): List<PaymentCard>

    suspend fun getReceiptForPayment(): Receipt

    suspend fun payViaELK(uin: String, paymentType: Bounds): LinkTarget

    suspend fun payViaBankCard(amount: Long?, paymentType: Bounds): LinkTarget
}
