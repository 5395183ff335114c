package unnamed

import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper

/** A sum of money as the app shows it, with the rouble sign when sign is true. */
fun formatMoney(sign: Boolean, value: Double): String = CurrencyHelper.formatCurrency(value, sign)
