/*
 * Carries the content of one banner as parsed from JSON: amounts, texts, dates, visual style and
 * tax details. Every property has a default, so Kotlin gives the class a no-argument constructor
 * that Gson can use, and keys missing from the JSON leave 0, BigDecimal.ZERO or null. Money is
 * held as BigDecimal so sums keep exact decimals. The informerType and bannerIcon keys are mapped
 * onto differently named properties.
 */
package com.cyrabex.samoz.samozan.new_arch.data.responses

import com.cyrabex.samoz.samozan.view.main.operations.banners.BannerIconStyle
import com.cyrabex.samoz.samozan.view.main.operations.banners.BannerInformerType
import com.cyrabex.samoz.samozan.data.server.response.OtherRegimeResponse
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import org.threeten.bp.LocalDate

data class BannerDataResponse(
    val invoiceCount: Int = 0,
    val totalAmount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("informerType") val bannerInformerType: BannerInformerType? = null,
    val informerHeader: String? = null,
    val informerText: String? = null,
    val informerUrl: String? = null,
    val bannerHeader: String? = null,
    val bannerText: String? = null,
    val totalForPayment: BigDecimal? = null,
    val dueDate: LocalDate? = null,
    val bannerStyle: BannerStyle? = null,
    @SerializedName("bannerIcon") val bannerIconStyle: BannerIconStyle? = null,
    val bonusAmount: BigDecimal? = null,
    val debt: BigDecimal? = null,
    val autoPaymentEnabled: Boolean? = null,
    val penalty: BigDecimal? = null,
    val taxModeType: OtherRegimeResponse? = null,
    val lastComplaintId: Int = 0
)
