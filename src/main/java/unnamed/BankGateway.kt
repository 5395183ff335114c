package unnamed

/**
 * Tells whether the tax can be paid through a bank (LoadAvailableBanks offers only those).
 */
interface BankGateway {
    fun isAvailable(bank: CustomIdentifier): Boolean
}

/**
 * A bank takes the payment through it (ELK, NotificationApi.payElk) when the server's list gives
 * it a payment link: the banks BankRepository keeps, with their links, are asked.
 */
class ElkBankGateway(private val banks: ItemSource) : BankGateway {
    override fun isAvailable(bank: CustomIdentifier) =
        (banks.get() as List<Bank>).any { it.id == bank.id && it.link.isNotEmpty() }
}
