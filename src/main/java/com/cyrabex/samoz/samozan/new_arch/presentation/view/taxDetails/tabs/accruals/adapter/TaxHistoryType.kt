package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.accruals.adapter

/** The kind of an accrual row (TaxHistoryItemMapper picks it from the accrual's type, in this order). */
enum class TaxHistoryType {
    ACCRUED,
    ACCRUED_CORRECTION,
    REDUCED_CORRECTION
}
