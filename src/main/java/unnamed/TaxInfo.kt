package unnamed

/**
 * A region (OKTMO code and name) in which taxes were accrued to the taxpayer.
 */
data class TaxInfo(val code: String, val name: String)
