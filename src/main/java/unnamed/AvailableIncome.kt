package unnamed

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The taxpayer's bonus as GET /api/v1/taxpayer/bonus answers it ("bonusAmount", as in
 * GetBonusResponse); SelfEmployedPrefs keeps the last one. [EMPTY] is a bonus of zero.
 */
data class AvailableIncome(
    @SerializedName("bonusAmount") val amount: BigDecimal = BigDecimal.ZERO
) {
    companion object {
        @JvmField
        val EMPTY = AvailableIncome()
    }
}
