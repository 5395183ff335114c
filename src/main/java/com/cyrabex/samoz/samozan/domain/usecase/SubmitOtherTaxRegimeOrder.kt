/*
 * Submits the chosen regime through taxRegimeStore, then asks bannerStore to refresh banners, and
 * returns the string the submit produced.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner

suspend inline fun SubmitOtherTaxRegimeOrder.execute(regime: OnlineBanner.OtherTaxModeTermination.Regime): String {
    val state = taxRegimeStore.submitOrder(regime)
    bannerStore.notifyBannersChanges()
    return state
}
