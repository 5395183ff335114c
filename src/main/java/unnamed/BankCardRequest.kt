package unnamed

import com.google.gson.annotations.SerializedName

/** Pays the tax with a saved card (its id), or with a new one (null). */
class BankCardRequest(@SerializedName("cardId") val cardId: Long?)

/** Pays a sum (count) into the single tax account with a saved card (its id), or a new one (null). */
class BankCardAmountRequest(
    @SerializedName("cardId") val amount: Long?,
    @SerializedName("amount") val count: Double,
)

/** The page that takes the card payment. */
class CardPaymentPage(@SerializedName("formUrl") val url: String)

/** How to open a bank's payment page: its method, headers, address and form body. */
class ElkPayment(
    @SerializedName("method") val method: String,
    @SerializedName("headers") val headers: Map<String, String>?,
    @SerializedName("url") val url: String,
    @SerializedName("body") val body: String,
)
