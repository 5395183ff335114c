package unnamed

/**
 * Tells whether the tax can be paid through a bank (LoadAvailableBanks offers only those).
 */
interface BankGateway {
    fun isAvailable(bank: CustomIdentifier): Boolean
}

/**
 * The payment through a bank goes by NotificationApi.payElk, which no route of the app's server
 * interfaces holds, so no bank is offered: the payment method list shows the cards alone.
 */
class ElkBankGateway : BankGateway {
    override fun isAvailable(bank: CustomIdentifier) = false
}
