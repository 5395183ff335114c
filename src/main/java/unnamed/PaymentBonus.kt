package unnamed

import java.math.BigDecimal

/**
 * The amount of the taxpayer's tax bonus (GET /api/v1/taxpayer/bonus, "bonusAmount").
 */
data class PaymentBonus(val amount: BigDecimal)
