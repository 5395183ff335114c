package unnamed

/** One card of the taxes screen: the amount it tells (what is to pay). */
data class TaxBlockState(val amount: Double)
