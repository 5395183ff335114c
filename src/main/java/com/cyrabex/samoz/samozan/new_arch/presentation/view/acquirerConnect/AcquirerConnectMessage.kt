package com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirerConnect

import androidx.annotation.StringRes
import unnamed.AmountRangeSpec

/** A message of the acquirer's connect screen: its text, and the request it answers. */
data class AcquirerConnectMessage(@StringRes val messageRes: Int, val requestCode: Int) : AmountRangeSpec
