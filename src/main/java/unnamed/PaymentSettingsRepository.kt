/*
 * Declares the autopayment and bound-card operations: reading and observing settings, switching
 * autopayment on or off, binding, updating or deleting a card by masked PAN, and querying status,
 * mask and card count.
 */
package unnamed

interface PaymentSettingsRepository {

    val isEnabled: Boolean

    fun loadSettings(): Any?

    suspend fun setAutopayment(
        enabled: Boolean
    ): Any?

    suspend fun bindCard(
        maskedPan: String
    )

    suspend fun updateCard(
        maskedPan: String
    )

    fun observeSettings(): kotlinx.coroutines.flow.Flow<*>

    suspend fun disableAutopayment()

    suspend fun deleteCard()

    suspend fun getStatus(): String

    suspend fun getMask(): String

    suspend fun getCardCount(): Int

    suspend fun enableAutopayment(): Any?
}
