package unnamed

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The taxpayer's bonus as GET /api/v1/taxpayer/bonus answers it ("bonusAmount", as in
 * GetBonusResponse), with [available], the income still available this tax year under the annual
 * threshold ("annualIncomeThreshold"), which the sale screen checks each cost against (its
 * IncomeLimit); SelfEmployedPrefs keeps the last one. [EMPTY] is a bonus of zero.
 */
data class AvailableIncome(
    @SerializedName("bonusAmount") val amount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("annualIncomeThreshold") val available: Double = 0.0
) {
    companion object {
        @JvmField
        val EMPTY = AvailableIncome()
    }
}
