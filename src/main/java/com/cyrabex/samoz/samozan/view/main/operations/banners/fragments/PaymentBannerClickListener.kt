/*
 * A host implements this to receive taps on the payment banner and the auto-payment banner.
 */
package com.cyrabex.samoz.samozan.view.main.operations.banners.fragments

interface PaymentBannerClickListener {

    fun onPaymentClick()

    fun onAutoPaymentClick(isAutoPaymentEnabled: Boolean)
}
