/*
 * Turns a list of Banner values into the fragments that display them, one fragment for each
 * recognised banner type. The mapping is a chain of type checks applied to each banner in turn, so
 * the output keeps the input order. Most fragments are built through newInstance, while the
 * invoice and complaint ones use instance. A banner whose type is not checked here produces no
 * fragment and raises no error.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.banners

import com.cyrabex.samoz.samozan.view.main.operations.banners.fragments.BonusBannerFragment
import com.cyrabex.samoz.samozan.view.main.operations.banners.fragments.ClearTaxBannerFragment
import com.cyrabex.samoz.samozan.view.main.operations.banners.fragments.ComplaintBannerFragment
import com.cyrabex.samoz.samozan.view.main.operations.banners.fragments.FNSNotificationBannerFragment
import com.cyrabex.samoz.samozan.view.main.operations.banners.fragments.FaqBannerFragment
import com.cyrabex.samoz.samozan.view.main.operations.banners.fragments.InfoBannerFragment
import com.cyrabex.samoz.samozan.view.main.operations.banners.fragments.InformerFragment
import com.cyrabex.samoz.samozan.view.main.operations.banners.fragments.NewTaxBannerFragment
import com.cyrabex.samoz.samozan.view.main.operations.banners.fragments.NewTaxWithDebtBannerFragment
import com.cyrabex.samoz.samozan.view.main.operations.banners.fragments.PFRBannerFragment
import com.cyrabex.samoz.samozan.view.main.operations.banners.fragments.PaidAcquirerChecksBannerFragment
import com.cyrabex.samoz.samozan.view.main.operations.banners.fragments.PartnersBannerFragment
import com.cyrabex.samoz.samozan.view.main.operations.banners.fragments.SpecialTaxModeBannerFragment
import com.cyrabex.samoz.samozan.view.main.operations.banners.fragments.UnpaidCheckBannerFragment
import com.cyrabex.samoz.samozan.view.main.operations.banners.fragments.UnregisteredBannerFragment
import com.cyrabex.samoz.samozan.view.main.operations.banners.fragments.UnregisteringBannerFragment

object BannerFragmentMapper {
    /**
     * Builds a new list each call: an empty input gives an empty list, and the result can be
     * shorter than the input when some banners match no branch.
     */
    fun map(banners: List<Banner>): List<InformerFragment> {
        val result: MutableList<InformerFragment> = mutableListOf()
        banners.forEach { banner ->
            if (banner is Banner.Info) {
                result.add(InfoBannerFragment.newInstance(banner))
            } else if (banner is Banner.Bonus) {
                result.add(BonusBannerFragment.newInstance(banner))
            } else if (banner is Banner.SpecialTaxMode) {
                result.add(SpecialTaxModeBannerFragment.newInstance(banner))
            } else if (banner is Banner.ClearTax) {
                result.add(ClearTaxBannerFragment.newInstance(banner))
            } else if (banner is Banner.NewTax) {
                result.add(NewTaxBannerFragment.newInstance(banner))
            } else if (banner is Banner.TaxWithDebt) {
                result.add(NewTaxWithDebtBannerFragment.newInstance(banner))
            } else if (banner is Banner.Pfr) {
                result.add(PFRBannerFragment.newInstance(banner))
            } else if (banner is Banner.Partner) {
                result.add(PartnersBannerFragment.newInstance(banner))
            } else if (banner is Banner.TaxPayerUnregistered) {
                result.add(UnregisteredBannerFragment.newInstance(banner))
            } else if (banner is Banner.TaxPayerUnregisteringProcess) {
                result.add(UnregisteringBannerFragment.newInstance(banner))
            } else if (banner is Banner.ImportantFnsMessage) {
                result.add(FNSNotificationBannerFragment.newInstance(banner))
            } else if (banner is Banner.Faq) {
                result.add(FaqBannerFragment.newInstance(banner))
            } else if (banner is Banner.UnpaidInvoice) {
                // The unpaid-invoice, paid-acquirer-invoice and complaint fragments are created
                // through instance rather than newInstance, so a new branch must call whichever
                // factory its fragment class provides.
                result.add(UnpaidCheckBannerFragment.instance(banner))
            } else if (banner is Banner.PaidAcquirerInvoice) {
                result.add(PaidAcquirerChecksBannerFragment.instance(banner))
            } else if (banner is Banner.Complaint) {
                result.add(ComplaintBannerFragment.instance(banner))
            }

        }
        // Banners that matched no check were skipped above, so a new Banner subtype shows nothing
        // until a branch is added for it.
        return result
    }
}
