package unnamed

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner.OtherTaxModeTermination.Regime
import java.time.LocalDate

/**
 * The orders that end another tax regime (OtherTaxRegimeRepository): the order the server drafts
 * for the regime, and the order submitted, by its id.
 */
interface TaxRegimeStore {
    suspend fun getOrder(regime: Regime): TaxModeOrder

    suspend fun submitOrder(regime: Regime): String
}

/** The drafted order: whose it is, the tax authority it goes to and when the regime ends. */
class TaxModeOrder(val inn: String, val fullName: String, val authorityCode: String, val taxModeEndDate: LocalDate)
