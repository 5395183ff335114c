/*
 * Turns the server's banner list into typed OnlineBanner models and tells observers when that list
 * should be fetched again. The shared flow carries only Unit ticks: it holds one from
 * construction, clear() adds another, and updateBanners() sends changes to the server and then
 * ticks so collectors can call getBanners() again. Network calls run on the IO dispatcher, while
 * the mapping runs on the caller's dispatcher. Each response entry is turned into one subclass
 * picked by its type. A missing type drops the entry, but a missing field that the chosen subclass
 * requires makes the whole call throw.
 */
package com.cyrabex.samoz.samozan.data.repository

import com.cyrabex.samoz.samozan.data.server.response.BannerIconStyleResponse
import com.cyrabex.samoz.samozan.data.server.response.BannerStyleResponse
import com.cyrabex.samoz.samozan.data.server.response.BannerTypeResponse
import com.cyrabex.samoz.samozan.data.server.response.OtherRegimeResponse
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.AuthApi2
import unnamed.CommonUtils
import kotlinx.coroutines.withContext
import unnamed.DispatcherProvider
import unnamed.ItemStore
import unnamed.toInteractionType

class BannersRepository(
    private val server: AuthApi2,
    private val dispatchers: DispatcherProvider
) : ItemStore<OnlineBanner> {

    // Starts with one value so that observers load the banners right away
    private val updates: MutableSharedFlow<Unit> = kotlinx.coroutines.flow.MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    ).apply {
        // With replay 1 the buffer keeps this value even though nobody collects yet, so tryEmit
        // succeeds here; every collector, however late it subscribes, first receives the latest
        // Unit.
        tryEmit(Unit)
    }

    /**
     * The inferred return type is MutableSharedFlow itself, so callers get the same instance that
     * clear() emits on rather than a read-only view.
     */
    override fun observe() = updates

    /**
     * Suspends for the network round trip and sends the given OnlineBanner models as they are,
     * with no mapping back to response types.
     */
    override suspend fun updateBanners(list: List<OnlineBanner>) {
        // Only the upload moves to the IO dispatcher; if it throws, the exception leaves this
        // method before clear() and observers get no new tick.
        withContext(dispatchers.io()) {
            server.updateBanners(list)
        }
        // Runs only after the server call returned, so observers that refetch on this tick read
        // the updated list.
        clear()
    }

    override fun clear() {
        // tryEmit never suspends. With SUSPEND and replay 1 it returns false while a collector has
        // not yet taken the previous Unit; the result is ignored, and that still-pending Unit
        // still reaches such a collector.
        updates.tryEmit(Unit)
    }

    /**
     * Nothing is stored between calls: each call makes one server request and builds a new list.
     */
    override suspend fun getBanners(): List<OnlineBanner> {
        // The request runs on the IO dispatcher; the mapping below runs back on the caller's
        // dispatcher once the response has arrived.
        val response = withContext(dispatchers.io()) {
            server.getBanners()
        }
        // mapNotNull keeps the server's order and drops only entries whose branch yields null. Any
        // requireNotNull below throws IllegalArgumentException, which escapes getBanners, so one
        // malformed banner fails the whole list. For example, a FAQ entry without content makes
        // the caller receive no banners at all, while an entry whose type is null simply
        // disappears.
        return response.banners.mapNotNull { banner ->
            when (banner.type) {
                BannerTypeResponse.INFO -> {
                    // Every typed branch except TAX_MODE_RESTRICTION builds interactionType the
                    // same way, from data.action plus nextScreen, screenArguments and metricaName.
                    // Here data.content, not data.screenArguments, becomes the model's
                    // screenArguments, and title, iconStyle and bannerStyle are required.
                    OnlineBanner.Info(
                        id = banner.id,
                        text = banner.text,
                        isVisible = banner.isVisible,
                        showCloseButton = banner.showCloseButton,
                        interactionType = banner.data.action.toInteractionType(
                            nextScreen = banner.data.nextScreen,
                            screenArguments = banner.data.screenArguments,
                            metricaName = banner.data.metricaName
                        ),
                        screenArguments = banner.data.content,
                        title = requireNotNull(banner.data.title),
                        iconStyle = when (requireNotNull(banner.data.iconStyle)) {
                            // These whens are expressions over non-null enums, so they must cover
                            // every constant; adding one to BannerIconStyleResponse or
                            // BannerStyleResponse stops compilation until it is mapped here.
                            BannerIconStyleResponse.DEFAULT -> OnlineBanner.Info.IconStyle.DEFAULT
                            BannerIconStyleResponse.EXCLAMATION -> OnlineBanner.Info.IconStyle.EXCLAMATION
                            BannerIconStyleResponse.QUIZ -> OnlineBanner.Info.IconStyle.QUIZ
                            BannerIconStyleResponse.WARNING -> OnlineBanner.Info.IconStyle.WARNING
                            BannerIconStyleResponse.NONE -> OnlineBanner.Info.IconStyle.NONE
                        },
                        bannerStyle = when (requireNotNull(banner.data.bannerStyle)) {
                            // A null bannerStyle throws before any lookup; DEFAULT is produced
                            // only when the server actually sends DEFAULT.
                            BannerStyleResponse.DEFAULT -> OnlineBanner.Info.BannerStyle.DEFAULT
                            BannerStyleResponse.RED -> OnlineBanner.Info.BannerStyle.RED
                            BannerStyleResponse.GREEN -> OnlineBanner.Info.BannerStyle.GREEN
                            BannerStyleResponse.BLUE -> OnlineBanner.Info.BannerStyle.BLUE
                        }
                    )
                }
                BannerTypeResponse.BONUS -> {
                    // Needs data.bonus; apart from the interaction fields, no other data field is
                    // read for this type.
                    OnlineBanner.BonusBanner(
                        id = banner.id,
                        text = banner.text,
                        isVisible = banner.isVisible,
                        showCloseButton = banner.showCloseButton,
                        interactionType = banner.data.action.toInteractionType(
                            nextScreen = banner.data.nextScreen,
                            screenArguments = banner.data.screenArguments,
                            metricaName = banner.data.metricaName
                        ),
                        bonus = requireNotNull(banner.data.bonus)
                    )
                }
                BannerTypeResponse.STM -> {
                    // For STM the banner's text field carries the image URL, and the required
                    // data.title becomes the displayed text; both TAXPAYER branches below use the
                    // same layout.
                    OnlineBanner.SpecialTaxModeBanner(
                        id = banner.id,
                        interactionType = banner.data.action.toInteractionType(
                            nextScreen = banner.data.nextScreen,
                            screenArguments = banner.data.screenArguments,
                            metricaName = banner.data.metricaName
                        ),
                        imageUrl = banner.text,
                        text = requireNotNull(banner.data.title),
                        isVisible = banner.isVisible,
                        showCloseButton = banner.showCloseButton
                    )
                }
                BannerTypeResponse.TAX_CLEAR -> {
                    // data.taxAmount is passed into the bonus parameter, not a tax field;
                    // isPrivateTaxmode and taxAmount must both be present.
                    OnlineBanner.TaxClearBanner(
                        id = banner.id,
                        text = banner.text,
                        isVisible = banner.isVisible,
                        showCloseButton = banner.showCloseButton,
                        interactionType = banner.data.action.toInteractionType(
                            nextScreen = banner.data.nextScreen,
                            screenArguments = banner.data.screenArguments,
                            metricaName = banner.data.metricaName
                        ),
                        isPrivateTaxmode = requireNotNull(banner.data.isPrivateTaxmode),
                        bonus = requireNotNull(banner.data.taxAmount)
                    )
                }
                BannerTypeResponse.TAX_ACCRUED -> {
                    // Same required fields as TAX_CLEAR, but taxAmount goes to tax, and deadline
                    // is forwarded as received without a null check.
                    OnlineBanner.TaxAccruedBanner(
                        id = banner.id,
                        text = banner.text,
                        isVisible = banner.isVisible,
                        showCloseButton = banner.showCloseButton,
                        interactionType = banner.data.action.toInteractionType(
                            nextScreen = banner.data.nextScreen,
                            screenArguments = banner.data.screenArguments,
                            metricaName = banner.data.metricaName
                        ),
                        isPrivateTaxmode = requireNotNull(banner.data.isPrivateTaxmode),
                        tax = requireNotNull(banner.data.taxAmount),
                        deadline = banner.data.deadline
                    )
                }
                BannerTypeResponse.TAX_DEBT -> {
                    // The only branch that also requires data.fine, next to isPrivateTaxmode and
                    // taxAmount.
                    OnlineBanner.TaxDebtBanner(
                        id = banner.id,
                        isPrivateTaxmode = requireNotNull(banner.data.isPrivateTaxmode),
                        tax = requireNotNull(banner.data.taxAmount),
                        text = banner.text,
                        isVisible = banner.isVisible,
                        showCloseButton = banner.showCloseButton,
                        interactionType = banner.data.action.toInteractionType(
                            nextScreen = banner.data.nextScreen,
                            screenArguments = banner.data.screenArguments,
                            metricaName = banner.data.metricaName
                        ),
                        fine = requireNotNull(banner.data.fine)
                    )
                }
                BannerTypeResponse.PFR -> {
                    // PFR, DOSS and PARTNER read nothing beyond the common fields and the
                    // interaction data, so no requireNotNull applies to them.
                    OnlineBanner.PfrBanner(
                        id = banner.id,
                        text = banner.text,
                        isVisible = banner.isVisible,
                        showCloseButton = banner.showCloseButton,
                        interactionType = banner.data.action.toInteractionType(
                            nextScreen = banner.data.nextScreen,
                            screenArguments = banner.data.screenArguments,
                            metricaName = banner.data.metricaName
                        )
                    )
                }
                BannerTypeResponse.DOSS -> {
                    OnlineBanner.DossBanner(
                        id = banner.id,
                        text = banner.text,
                        isVisible = banner.isVisible,
                        showCloseButton = banner.showCloseButton,
                        interactionType = banner.data.action.toInteractionType(
                            nextScreen = banner.data.nextScreen,
                            screenArguments = banner.data.screenArguments,
                            metricaName = banner.data.metricaName
                        )
                    )
                }
                BannerTypeResponse.PARTNER -> {
                    OnlineBanner.PartnerBanner(
                        id = banner.id,
                        text = banner.text,
                        isVisible = banner.isVisible,
                        showCloseButton = banner.showCloseButton,
                        interactionType = banner.data.action.toInteractionType(
                            nextScreen = banner.data.nextScreen,
                            screenArguments = banner.data.screenArguments,
                            metricaName = banner.data.metricaName
                        )
                    )
                }
                BannerTypeResponse.TAXPAYER_UNREGISTERED -> {
                    // As with STM, text supplies imageUrl and the required title supplies text.
                    OnlineBanner.TaxPayerUnregisteredBanner(
                        id = banner.id,
                        interactionType = banner.data.action.toInteractionType(
                            nextScreen = banner.data.nextScreen,
                            screenArguments = banner.data.screenArguments,
                            metricaName = banner.data.metricaName
                        ),
                        imageUrl = banner.text,
                        text = requireNotNull(banner.data.title),
                        isVisible = banner.isVisible,
                        showCloseButton = banner.showCloseButton
                    )
                }
                BannerTypeResponse.TAXPAYER_UNREGISTERING -> {
                    // Identical mapping to TAXPAYER_UNREGISTERED apart from the subclass built.
                    OnlineBanner.TaxPayerUnregisteringBanner(
                        id = banner.id,
                        interactionType = banner.data.action.toInteractionType(
                            nextScreen = banner.data.nextScreen,
                            screenArguments = banner.data.screenArguments,
                            metricaName = banner.data.metricaName
                        ),
                        imageUrl = banner.text,
                        text = requireNotNull(banner.data.title),
                        isVisible = banner.isVisible,
                        showCloseButton = banner.showCloseButton
                    )
                }
                BannerTypeResponse.IMPORTANT_MESSAGE -> {
                    // title is passed as shortText without a null check, while content is required
                    // as fullText.
                    OnlineBanner.ImportantMessageBanner(
                        id = banner.id,
                        text = banner.text,
                        isVisible = banner.isVisible,
                        showCloseButton = banner.showCloseButton,
                        interactionType = banner.data.action.toInteractionType(
                            nextScreen = banner.data.nextScreen,
                            screenArguments = banner.data.screenArguments,
                            metricaName = banner.data.metricaName
                        ),
                        shortText = banner.data.title,
                        fullText = requireNotNull(banner.data.content)
                    )
                }
                BannerTypeResponse.FAQ -> {
                    // Both title and content are required here, and content is used as the
                    // destination URL.
                    OnlineBanner.FaqBanner(
                        id = banner.id,
                        text = banner.text,
                        isVisible = banner.isVisible,
                        showCloseButton = banner.showCloseButton,
                        interactionType = banner.data.action.toInteractionType(
                            nextScreen = banner.data.nextScreen,
                            screenArguments = banner.data.screenArguments,
                            metricaName = banner.data.metricaName
                        ),
                        title = requireNotNull(banner.data.title),
                        destinationUrl = requireNotNull(banner.data.content)
                    )
                }
                BannerTypeResponse.UNPAID_INVOICE -> {
                    // count and amount are forwarded as received, with no null check.
                    OnlineBanner.UnpaidBanner(
                        id = banner.id,
                        text = banner.text,
                        isVisible = banner.isVisible,
                        showCloseButton = banner.showCloseButton,
                        interactionType = banner.data.action.toInteractionType(
                            nextScreen = banner.data.nextScreen,
                            screenArguments = banner.data.screenArguments,
                            metricaName = banner.data.metricaName
                        ),
                        count = banner.data.count,
                        amount = banner.data.amount
                    )
                }
                BannerTypeResponse.UNPAID_ACQUIRER_INVOICE -> {
                    // Takes count only; amount is not read for this type.
                    OnlineBanner.UnpaidAcquirerInvoiceBanner(
                        id = banner.id,
                        text = banner.text,
                        isVisible = banner.isVisible,
                        showCloseButton = banner.showCloseButton,
                        interactionType = banner.data.action.toInteractionType(
                            nextScreen = banner.data.nextScreen,
                            screenArguments = banner.data.screenArguments,
                            metricaName = banner.data.metricaName
                        ),
                        count = banner.data.count
                    )
                }
                BannerTypeResponse.COMPLAINT -> {
                    // leftToBlock is forwarded unchecked and is the only type-specific field read.
                    OnlineBanner.ComplaintBanner(
                        id = banner.id,
                        text = banner.text,
                        isVisible = banner.isVisible,
                        showCloseButton = banner.showCloseButton,
                        interactionType = banner.data.action.toInteractionType(
                            nextScreen = banner.data.nextScreen,
                            screenArguments = banner.data.screenArguments,
                            metricaName = banner.data.metricaName
                        ),
                        leftToBlock = banner.data.leftToBlock
                    )
                }
                BannerTypeResponse.TAX_MODE_RESTRICTION -> {
                    // The only typed branch with no interactionType: data.action, nextScreen,
                    // screenArguments and metricaName are ignored. content becomes imageUrl, while
                    // title and regime are required.
                    OnlineBanner.OtherTaxModeTermination(
                        id = banner.id,
                        text = banner.text,
                        showCloseButton = banner.showCloseButton,
                        isVisible = banner.isVisible,
                        imageUrl = banner.data.content,
                        title = requireNotNull(banner.data.title),
                        regime = when (requireNotNull(banner.data.regime)) {
                            // Exhaustive over OtherRegimeResponse, so a new regime constant must
                            // be mapped here before this compiles.
                            OtherRegimeResponse.USN -> OnlineBanner.OtherTaxModeTermination.Regime.USN
                            OtherRegimeResponse.ESHN -> OnlineBanner.OtherTaxModeTermination.Regime.ESHN
                        }
                    )
                }
                // Banners without a type are skipped
                null -> null
            }
        }
    }
}
