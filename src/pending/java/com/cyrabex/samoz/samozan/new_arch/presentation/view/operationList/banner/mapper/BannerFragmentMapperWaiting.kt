package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.banner.mapper

import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.ClearTaxBannerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.NewTaxBannerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.NewTaxWithDebtBannerScreen
import com.cyrabex.samoz.samozan.new_arch.data.Banner
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner

// The branches of BannerFragmentMapper.mapBanner whose screens (the tax banners, on TaxBannerScreen
// and TaxBannerScreenPM) are still pending. They go back into mapBanner's when, after the Bonus
// and SpecialTaxMode branches where they stood, once those screens compile; then this file is
// deleted.
private fun mapBannerWaiting(banner: Banner) = when (banner) {
            is OnlineBanner.ClearTax -> ClearTaxBannerScreen.newInstance(banner)
            is OnlineBanner.NewTax -> NewTaxBannerScreen.newInstance(banner)
            is OnlineBanner.TaxWithDebt -> NewTaxWithDebtBannerScreen.newInstance(banner)
            else -> null
}
