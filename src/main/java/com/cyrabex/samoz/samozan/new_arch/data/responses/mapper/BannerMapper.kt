/*
 * Converts a list of server banner responses into the app's OnlineBanner model objects.
 * mapResponseToBanners walks the input in order and branches on each response's type to one
 * private builder per banner kind, collecting what they return. Types without a branch are
 * dropped. Every builder copies the shared fields (id, hideable, hidden, the three informer fields
 * and name) and unwraps the fields its kind needs with requireNotNull. A missing required field
 * therefore throws IllegalArgumentException, which ends the whole call. Nothing is kept between
 * calls, so the mapper can be called from anywhere in any order.
 */
package com.cyrabex.samoz.samozan.new_arch.data.responses.mapper

import com.cyrabex.samoz.samozan.data.server.response.OtherRegimeResponse
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.new_arch.data.responses.BannerResponse
import com.cyrabex.samoz.samozan.new_arch.data.responses.BannerTypeResponse

/**
 * A singleton with no fields; all its output is built from the arguments of each call.
 */
object BannerMapper {
    /**
     * The output keeps the input order, with unmapped types removed: for example, [INFO, an
     * unlisted type, BONUS] gives [Info, Bonus], and an empty input gives an empty list. If any
     * builder throws, the exception leaves this method and no partial list is returned, so one
     * malformed banner hides all the others.
     */
    fun mapResponseToBanners(responseBanners: List<BannerResponse>): List<OnlineBanner> {
        val result = mutableListOf<OnlineBanner>()

        // The when has an else branch that does nothing, so a response type with no branch below
        // is skipped silently instead of failing.
        responseBanners.forEach { bannerResponse ->
            when (bannerResponse.type) {
                BannerTypeResponse.INFO -> result.add(mapInfoBanner(bannerResponse))
                BannerTypeResponse.BONUS -> result.add(mapBonusBanner(bannerResponse))
                BannerTypeResponse.STM -> result.add(mapSpecialTypeModeBanner(bannerResponse))
                BannerTypeResponse.TAX_CLEAR -> result.add(mapTaxClearBanner(bannerResponse))
                BannerTypeResponse.TAX_ACCRUED -> result.add(mapTaxAccruedBanner(bannerResponse))
                BannerTypeResponse.TAX_DEBT -> result.add(mapTaxDebtBanner(bannerResponse))
                BannerTypeResponse.PFR -> result.add(mapPfrBanner(bannerResponse))
                BannerTypeResponse.PARTNER -> result.add(mapPartnerBanner(bannerResponse))
                BannerTypeResponse.TAXPAYER_UNREGISTERED -> result.add(mapUnregisteredBanner(bannerResponse))
                BannerTypeResponse.TAXPAYER_UNREGISTERING -> result.add(mapUnregisteringBanner(bannerResponse))
                BannerTypeResponse.IMPORTANT_MESSAGE -> result.add(mapImportantMessageBanner(bannerResponse))
                BannerTypeResponse.FAQ -> result.add(mapFaqBanner(bannerResponse))
                BannerTypeResponse.UNPAID_INVOICE -> result.add(mapUnpaidInvoiceBanner(bannerResponse))
                // UNPAID_ACQUIRER_INVOICE goes to mapPaidAcquirerInvoiceBanner, which builds
                // OnlineBanner.PaidAcquirerInvoice.
                BannerTypeResponse.UNPAID_ACQUIRER_INVOICE -> result.add(mapPaidAcquirerInvoiceBanner(bannerResponse))
                BannerTypeResponse.COMPLAINT -> result.add(mapComplaintBanner(bannerResponse))
                BannerTypeResponse.DOSS -> result.add(mapDossBanner(bannerResponse))
                // TAX_MODE_RESTRICTION is built as OnlineBanner.OtherTaxModeTermination, which
                // also converts the regime enum.
                BannerTypeResponse.TAX_MODE_RESTRICTION -> result.add(mapOtherTaxModeTerminationBanner(bannerResponse))
                else -> Unit
            }
        }

        // The mutable list is returned under the read-only List type.
        return result
    }

    /**
     * An Info banner needs the style, icon style, text and informer type. Its header and the three
     * informer fields are passed on as they are and may be null.
     */
    private fun mapInfoBanner(response: BannerResponse): OnlineBanner.Info {
        return OnlineBanner.Info(
            response.id,
            response.hideable,
            response.hidden,
            requireNotNull(response.bannerDataResponse.bannerStyle),
            requireNotNull(response.bannerDataResponse.bannerIconStyle),
            response.bannerDataResponse.bannerHeader,
            requireNotNull(response.bannerDataResponse.bannerText),
            requireNotNull(response.bannerDataResponse.bannerInformerType),
            response.bannerDataResponse.informerHeader,
            response.bannerDataResponse.informerText,
            response.bannerDataResponse.informerUrl,
            response.name
        )
    }

    /**
     * A Bonus banner needs bonusAmount and the informer type; it takes no header or text.
     */
    private fun mapBonusBanner(response: BannerResponse): OnlineBanner.Bonus {
        return OnlineBanner.Bonus(
            response.id,
            response.hideable,
            response.hidden,
            requireNotNull(response.bannerDataResponse.bonusAmount),
            requireNotNull(response.bannerDataResponse.bannerInformerType),
            response.bannerDataResponse.informerHeader,
            response.bannerDataResponse.informerText,
            response.bannerDataResponse.informerUrl,
            response.name
        )
    }

    /**
     * The STM type maps to SpecialTaxMode, which needs the banner text.
     */
    private fun mapSpecialTypeModeBanner(response: BannerResponse): OnlineBanner.SpecialTaxMode {
        return OnlineBanner.SpecialTaxMode(
            response.id,
            response.hideable,
            response.hidden,
            requireNotNull(response.bannerDataResponse.bannerText),
            requireNotNull(response.bannerDataResponse.bannerInformerType),
            response.bannerDataResponse.informerHeader,
            response.bannerDataResponse.informerText,
            response.bannerDataResponse.informerUrl,
            response.name
        )
    }

    /**
     * ClearTax needs totalForPayment and autoPaymentEnabled. Unlike the accrued and debt builders
     * below, it passes no dueDate.
     */
    private fun mapTaxClearBanner(response: BannerResponse): OnlineBanner.ClearTax {
        return OnlineBanner.ClearTax(
            response.id,
            response.hideable,
            response.hidden,
            requireNotNull(response.bannerDataResponse.totalForPayment),
            requireNotNull(response.bannerDataResponse.autoPaymentEnabled),
            requireNotNull(response.bannerDataResponse.bannerInformerType),
            response.bannerDataResponse.informerHeader,
            response.bannerDataResponse.informerText,
            response.bannerDataResponse.informerUrl,
            response.name
        )
    }

    /**
     * NewTax takes the same required fields as ClearTax and adds dueDate, which is passed on
     * without a null check.
     */
    private fun mapTaxAccruedBanner(response: BannerResponse): OnlineBanner.NewTax {
        return OnlineBanner.NewTax(
            response.id,
            response.hideable,
            response.hidden,
            requireNotNull(response.bannerDataResponse.totalForPayment),
            requireNotNull(response.bannerDataResponse.autoPaymentEnabled),
            response.bannerDataResponse.dueDate,
            requireNotNull(response.bannerDataResponse.bannerInformerType),
            response.bannerDataResponse.informerHeader,
            response.bannerDataResponse.informerText,
            response.bannerDataResponse.informerUrl,
            response.name
        )
    }

    /**
     * TaxWithDebt also needs debt and penalty, so a debt response without either one throws and
     * stops the whole mapping.
     */
    private fun mapTaxDebtBanner(response: BannerResponse): OnlineBanner.TaxWithDebt {
        return OnlineBanner.TaxWithDebt(
            response.id,
            response.hideable,
            response.hidden,
            requireNotNull(response.bannerDataResponse.totalForPayment),
            requireNotNull(response.bannerDataResponse.debt),
            requireNotNull(response.bannerDataResponse.penalty),
            requireNotNull(response.bannerDataResponse.autoPaymentEnabled),
            response.bannerDataResponse.dueDate,
            requireNotNull(response.bannerDataResponse.bannerInformerType),
            response.bannerDataResponse.informerHeader,
            response.bannerDataResponse.informerText,
            response.bannerDataResponse.informerUrl,
            response.name
        )
    }

    /**
     * Pfr carries only the fields shared by all banners, and the informer type is the one required
     * value.
     */
    private fun mapPfrBanner(response: BannerResponse): OnlineBanner.Pfr {
        return OnlineBanner.Pfr(
            response.id,
            response.hideable,
            response.hidden,
            requireNotNull(response.bannerDataResponse.bannerInformerType),
            response.bannerDataResponse.informerHeader,
            response.bannerDataResponse.informerText,
            response.bannerDataResponse.informerUrl,
            response.name
        )
    }

    /**
     * Partner has the same minimal shape as Pfr and Doss: shared fields, with only the informer
     * type required.
     */
    private fun mapPartnerBanner(response: BannerResponse): OnlineBanner.Partner {
        return OnlineBanner.Partner(
            response.id,
            response.hideable,
            response.hidden,
            requireNotNull(response.bannerDataResponse.bannerInformerType),
            response.bannerDataResponse.informerHeader,
            response.bannerDataResponse.informerText,
            response.bannerDataResponse.informerUrl,
            response.name
        )
    }

    /**
     * TaxPayerUnregistered needs the banner text in addition to the informer type.
     */
    private fun mapUnregisteredBanner(response: BannerResponse): OnlineBanner.TaxPayerUnregistered {
        return OnlineBanner.TaxPayerUnregistered(
            response.id,
            response.hideable,
            response.hidden,
            requireNotNull(response.bannerDataResponse.bannerText),
            requireNotNull(response.bannerDataResponse.bannerInformerType),
            response.bannerDataResponse.informerHeader,
            response.bannerDataResponse.informerText,
            response.bannerDataResponse.informerUrl,
            response.name
        )
    }

    /**
     * TaxPayerUnregisteringProcess takes the same fields as the unregistered banner, with the text
     * required.
     */
    private fun mapUnregisteringBanner(response: BannerResponse): OnlineBanner.TaxPayerUnregisteringProcess {
        return OnlineBanner.TaxPayerUnregisteringProcess(
            response.id,
            response.hideable,
            response.hidden,
            requireNotNull(response.bannerDataResponse.bannerText),
            requireNotNull(response.bannerDataResponse.bannerInformerType),
            response.bannerDataResponse.informerHeader,
            response.bannerDataResponse.informerText,
            response.bannerDataResponse.informerUrl,
            response.name
        )
    }

    /**
     * Here the header is required and the text is optional, which is the reverse of
     * OtherTaxModeTermination, where the text is required and the header may be null.
     */
    private fun mapImportantMessageBanner(response: BannerResponse): OnlineBanner.ImportantFnsMessage {
        return OnlineBanner.ImportantFnsMessage(
            response.id,
            response.hideable,
            response.hidden,
            requireNotNull(response.bannerDataResponse.bannerHeader),
            response.bannerDataResponse.bannerText,
            requireNotNull(response.bannerDataResponse.bannerInformerType),
            response.bannerDataResponse.informerHeader,
            response.bannerDataResponse.informerText,
            response.bannerDataResponse.informerUrl,
            response.name
        )
    }

    /**
     * Faq needs both the header and the text, so a FAQ response missing either one throws.
     */
    private fun mapFaqBanner(response: BannerResponse): OnlineBanner.Faq {
        return OnlineBanner.Faq(
            response.id,
            response.hideable,
            response.hidden,
            requireNotNull(response.bannerDataResponse.bannerHeader),
            requireNotNull(response.bannerDataResponse.bannerText),
            requireNotNull(response.bannerDataResponse.bannerInformerType),
            response.bannerDataResponse.informerHeader,
            response.bannerDataResponse.informerText,
            response.bannerDataResponse.informerUrl,
            response.name
        )
    }

    /**
     * invoiceCount and totalAmount are passed on without requireNotNull, so whether null is
     * accepted depends on the UnpaidInvoice constructor.
     */
    private fun mapUnpaidInvoiceBanner(response: BannerResponse): OnlineBanner.UnpaidInvoice {
        return OnlineBanner.UnpaidInvoice(
            response.id,
            response.hideable,
            response.hidden,
            response.bannerDataResponse.invoiceCount,
            response.bannerDataResponse.totalAmount,
            requireNotNull(response.bannerDataResponse.bannerInformerType),
            response.bannerDataResponse.informerHeader,
            response.bannerDataResponse.informerText,
            response.bannerDataResponse.informerUrl,
            response.name
        )
    }

    /**
     * Only invoiceCount is carried over here, also without a null check; totalAmount is not
     * passed.
     */
    private fun mapPaidAcquirerInvoiceBanner(response: BannerResponse): OnlineBanner.PaidAcquirerInvoice {
        return OnlineBanner.PaidAcquirerInvoice(
            response.id,
            response.hideable,
            response.hidden,
            response.bannerDataResponse.invoiceCount,
            requireNotNull(response.bannerDataResponse.bannerInformerType),
            response.bannerDataResponse.informerHeader,
            response.bannerDataResponse.informerText,
            response.bannerDataResponse.informerUrl,
            response.name
        )
    }

    /**
     * Doss carries only the shared fields plus the required informer type.
     */
    private fun mapDossBanner(response: BannerResponse): OnlineBanner.Doss {
        return OnlineBanner.Doss(
            response.id,
            response.hideable,
            response.hidden,
            requireNotNull(response.bannerDataResponse.bannerInformerType),
            response.bannerDataResponse.informerHeader,
            response.bannerDataResponse.informerText,
            response.bannerDataResponse.informerUrl,
            response.name
        )
    }

    /**
     * The text and the regime (taxModeType) are required; the header, as the title, may be null.
     */
    private fun mapOtherTaxModeTerminationBanner(response: BannerResponse): OnlineBanner.OtherTaxModeTermination {
        // The arguments are positional, so their order must match the constructor of
        // OtherTaxModeTermination exactly.
        return OnlineBanner.OtherTaxModeTermination(
            response.id,
            response.hideable,
            response.hidden,
            response.bannerDataResponse.bannerHeader,
            requireNotNull(response.bannerDataResponse.bannerText),
            when (requireNotNull(response.bannerDataResponse.taxModeType)) {
                // The when is used as an expression and has no else branch, so it must cover every
                // OtherRegimeResponse constant. Adding a constant to that enum stops compilation
                // here until it is mapped to a Regime.
                OtherRegimeResponse.USN -> OnlineBanner.OtherTaxModeTermination.Regime.USN
                OtherRegimeResponse.ESHN -> OnlineBanner.OtherTaxModeTermination.Regime.ESHN
            },
            requireNotNull(response.bannerDataResponse.bannerInformerType),
            response.bannerDataResponse.informerHeader,
            response.bannerDataResponse.informerText,
            response.bannerDataResponse.informerUrl,
            response.name
        )
    }

    /**
     * The order here differs from every other builder: lastComplaintId comes between hideable and
     * hidden. lastComplaintId is passed without a null check. Because the arguments are
     * positional, moving them to match the other builders would change the values stored.
     */
    private fun mapComplaintBanner(response: BannerResponse): OnlineBanner.Complaint {
        return OnlineBanner.Complaint(
            response.id,
            response.hideable,
            response.bannerDataResponse.lastComplaintId,
            response.hidden,
            requireNotNull(response.bannerDataResponse.bannerInformerType),
            response.bannerDataResponse.informerHeader,
            response.bannerDataResponse.informerText,
            response.bannerDataResponse.informerUrl,
            response.name
        )
    }
}
