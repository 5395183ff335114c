package unnamed

/**
 * Which receipts the list shows, by the kind of buyer: all of them, or those issued to
 * individuals, to legal entities or to foreign agencies.
 */
sealed class ReceiptFilter {

    object Default : ReceiptFilter()

    object Individual : ReceiptFilter()

    object LegalEntity : ReceiptFilter()

    object ForeignAgency : ReceiptFilter()
}
