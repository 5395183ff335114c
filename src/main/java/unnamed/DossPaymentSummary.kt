package unnamed

import java.math.BigDecimal

/**
 * The voluntary pension contributions paid today, this month and this year, each with the tax
 * part of it.
 */
data class DossPaymentSummary(
    val todayAmount: BigDecimal,
    val todayTaxAmount: BigDecimal,
    val monthAmount: BigDecimal,
    val monthTaxAmount: BigDecimal,
    val yearAmount: BigDecimal,
    val yearTaxAmount: BigDecimal,
)
