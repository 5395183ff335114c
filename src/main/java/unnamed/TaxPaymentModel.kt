package unnamed

import io.reactivex.Maybe

/**
 * What a tax payment hands back to the taxes screen's model: the reason an automatic payment
 * failed ([setToken]), the amount it paid ([setRatio]), and the way to the payment of the tax
 * ([openPayScreen], empty while no tax is loaded).
 */
interface TaxPaymentModel {
    fun setToken(message: String)
    fun setRatio(value: Double)
    fun openPayScreen(): Maybe<Unit>
    fun getState(): Maybe<Unit>
}
