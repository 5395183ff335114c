/*
 * Supplies saved payment cards, a receipt and payment links from two remote APIs, and runs every
 * network call on the IO dispatcher. The payment methods pick a request type from the Bounds kind,
 * send it, and turn the server reply into a LinkTarget that says how the link is opened.
 */
package com.cyrabex.samoz.samozan.data.repository

import com.cyrabex.samoz.samozan.data.server.request.ELKPayRequest
import kotlinx.coroutines.withContext
import java.net.URLEncoder
import unnamed.BankCardAmountRequest
import unnamed.BankCardRequest
import unnamed.Bounds
import unnamed.CardStore
import unnamed.DispatcherProvider
import unnamed.LinkTarget
import unnamed.NotificationApi
import unnamed.OktmoSelection
import unnamed.PaymentCard
import unnamed.Receipt
import unnamed.PaymentGateway as RequestApi
import unnamed.extractFilePart

class PaymentRepository(
		private val apiService: NotificationApi,
		private val cardSource: RequestApi,
		private val dispatcher: DispatcherProvider
) : CardStore {

	override suspend fun getPaymentCards(): List<PaymentCard> {
		return withContext(dispatcher.io()) {
			// Each binding's id, masked number, provider, archived and default flags become one
			// PaymentCard, in the order the server returns them.
			cardSource.loadPaymentBindings().items.map { PaymentCard(it.id, it.maskedPan, it.provider, it.archived, it.defaultBinding) }
		}
	}

	override suspend fun getReceiptForPayment(): Receipt {
		return withContext(dispatcher.io()) {
			// The receipt is requested with a default-constructed OktmoSelection, and the reply is
			// passed through extractFilePart.
			apiService.fetchReceipt(OktmoSelection()).extractFilePart()
		}
	}

	override suspend fun payViaELK(uin: String, paymentType: Bounds): LinkTarget {
		// The lower bound of either Bounds kind is sent as the amount.
		val amountTmp = paymentType.min

		val paymentComparisonType: ELKPayRequest.ELKPayTypeRequest = when (paymentType) {
			is Bounds.Fixed -> ELKPayRequest.ELKPayTypeRequest.ENS
			is Bounds.Scaled -> ELKPayRequest.ELKPayTypeRequest.TAX
			// Bounds has no other kind.
			else -> throw NoWhenBranchMatchedException()
		}

		val body = ELKPayRequest(uin, amountTmp, paymentComparisonType)

		return withContext(dispatcher.io()) {
			val response = apiService.payElk(body)
			val method = response.method.lowercase()

			// The method is lowercased before comparing, so "GET" and "get" both match. A GET with
			// non-empty headers becomes a Deeplink, and one with null or empty headers becomes an
			// HttpGet.
			if (method == "get" && !response.headers.isNullOrEmpty()) {
				LinkTarget.Deeplink(response.url)
			} else if (method == "get" && response.headers.isNullOrEmpty()) {
				LinkTarget.HttpGet(response.url)
			} else if (method == "post") {
				val url = response.url
				// The body is URL-encoded as UTF-8 into a PayInfo form field, so a body of "a b"
				// gives "PayInfo=a+b".
				val payInfo = String.format(
						"PayInfo=%1\$s",
						URLEncoder.encode(response.body, "UTF-8")
				)
				val body = payInfo.toByteArray()
				LinkTarget.InlineContent(url, body)
			} else {
				throw IllegalStateException("Another payment method is not supported yet")
			}
		}
	}

	override suspend fun payViaBankCard(
			amount: Long?,
			paymentType: Bounds
	): LinkTarget = when (paymentType) {
		is Bounds.Fixed -> {
			// Only Fixed sends its min, as count, beside an amount that may be null.
			val body = BankCardAmountRequest(
					amount = amount,
					count = paymentType.min
			)
			withContext(dispatcher.io()) {
				val response = apiService.payByCardAmount(body)
				LinkTarget.HttpGet(response.url)
			}
		}
		is Bounds.Scaled -> {
			val body = BankCardRequest(amount)
			withContext(dispatcher.io()) {
				val response = apiService.payByCardScaled(body)
				LinkTarget.HttpGet(response.url)
			}
		}
		else -> throw NoWhenBranchMatchedException()
	}
}
