package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails

/** The tabs of the tax details, in the order the screen adds them: balance, accruals, payments. */
enum class TaxDetailTab {
    TAXES,
    ACCRUALS,
    PAYMENTS
}
