/*
 * Turns banner data into what the home screen's banner pager needs: map gives each banner in a
 * list a Long id and wraps the pair as a BannerPageItem, and mapBanner builds the Fragment screen
 * that shows one banner. The object holds no state, so both functions can be called in any order
 * and any number of times, and each result depends only on its arguments.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.banner.mapper

import com.cyrabex.samoz.samozan.new_arch.data.Banner
import com.cyrabex.samoz.samozan.new_arch.data.OfflineBanner
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.BannerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.BannerScreenPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.BonusBannerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.ClearTaxBannerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.ComplaintBannerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.DossBannerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.FNSNotificationBannerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.FaqBannerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.InfoBannerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.RedesignedInfoBannerScreen
import androidx.core.os.bundleOf
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.NewTaxBannerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.NewTaxWithDebtBannerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.OfflineBannerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.OtherTaxModeTerminationBannerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.PFRBannerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.PaidAcquirerBannerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.PartnersBannerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.SpecialTaxModeBannerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.UnpaidBannerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.UnregisteredBannerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.UnregisteringBannerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.banner.adapter.BannerPageItem

object BannerFragmentMapper {
    /**
     * Keeps the list's order and size: an empty list gives an empty list, and an OnlineBanner with
     * id 7 becomes BannerPageItem(7L, banner). The when has no else, so it compiles only while it
     * covers every Banner subtype, and a new subtype must get an id here.
     */
    internal fun map(banners: List<Banner>): List<BannerPageItem> = banners.map { banner ->
        // Offline banners get fixed negative ids so they never clash with server ids
        val id = when (banner) {
            is OnlineBanner -> banner.id.toLong()
            // NoNetwork and Timeout are matched as single objects, while ServerError is matched by
            // type, so every ServerError instance gets -3 whatever it holds, and two of them in
            // one list share that id.
            OfflineBanner.NoNetwork -> -2L
            is OfflineBanner.ServerError -> -3L
            OfflineBanner.Timeout -> -4L
        }
        BannerPageItem(id, banner)
    }

    /**
     * Branches are tried top to bottom and the first match wins, so the is OfflineBanner branch
     * takes every offline kind before the Doss and OtherTaxModeTermination checks below it.
     * useRedesign changes only the Info case: the redesigned screen gets the banner in its
     * arguments under BannerScreen.BANNER_OBJECT_KEY instead of through
     * InfoBannerScreen.newInstance, and every other type ignores the flag. A banner that matches
     * no branch makes error throw an IllegalStateException naming its class.
     */
    fun mapBanner(banner: Banner, useRedesign: Boolean = false): BannerScreen<out BannerScreenPM> {
        // Each OnlineBanner subtype has its own screen, and every OfflineBanner kind shares
        // OfflineBannerScreen.
        return when (banner) {
            is OnlineBanner.Info -> if (useRedesign) RedesignedInfoBannerScreen().apply { arguments = bundleOf(BannerScreen.BANNER_OBJECT_KEY to banner) } else InfoBannerScreen.newInstance(banner)
            is OnlineBanner.Bonus -> BonusBannerScreen.newInstance(banner)
            is OnlineBanner.SpecialTaxMode -> SpecialTaxModeBannerScreen.newInstance(banner)
            is OnlineBanner.ClearTax -> ClearTaxBannerScreen.newInstance(banner)
            is OnlineBanner.NewTax -> NewTaxBannerScreen.newInstance(banner)
            is OnlineBanner.TaxWithDebt -> NewTaxWithDebtBannerScreen.newInstance(banner)
            is OnlineBanner.Pfr -> PFRBannerScreen.newInstance(banner)
            is OnlineBanner.Partner -> PartnersBannerScreen.newInstance(banner)
            is OnlineBanner.TaxPayerUnregistered -> UnregisteredBannerScreen.newInstance(banner)
            is OnlineBanner.TaxPayerUnregisteringProcess -> UnregisteringBannerScreen.newInstance(banner)
            is OnlineBanner.ImportantFnsMessage -> FNSNotificationBannerScreen.newInstance(banner)
            is OnlineBanner.Faq -> FaqBannerScreen.newInstance(banner)
            is OnlineBanner.UnpaidInvoice -> UnpaidBannerScreen.newInstance(banner)
            is OnlineBanner.PaidAcquirerInvoice -> PaidAcquirerBannerScreen.newInstance(banner)
            is OnlineBanner.Complaint -> ComplaintBannerScreen.newInstance(banner)
            is OnlineBanner.NewDesign -> com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.NewDesignBannerScreen.newInstance(banner)
            is OfflineBanner -> OfflineBannerScreen.newInstance(banner)
            // The DOSS banner's screen reads its banner under "bannerArg".
            is OnlineBanner.Doss -> DossBannerScreen().apply { arguments = bundleOf("bannerArg" to banner) }
            is OnlineBanner.OtherTaxModeTermination -> OtherTaxModeTerminationBannerScreen().apply { arguments = bundleOf(BannerScreen.BANNER_OBJECT_KEY to banner) }
            // OnlineBanner.TaxBanner is an open interface: a tax banner other than the three above has no screen.
            else -> error("no banner screen for " + banner::class.simpleName)
        }
    }
}
