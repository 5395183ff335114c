package com.cyrabex.samoz.samozan.new_arch.presentation.view.region.current

import com.gnivts.selfemployed.R
import unnamed.AmountRangeSpec
import unnamed.NavCommand
import unnamed.ResourceProvider

// The region screen's messages (NavigationRouter): help opens the help dialog with the screen's
// title and hint, history the regions' history, change the choice of a new region.

fun ResourceProvider.regionHelpMessage(): AmountRangeSpec =
    NavCommand.TipShown(getString(R.string.region_of_business), getString(R.string.update_region_helper_message), null)

fun ResourceProvider.regionHistoryMessage(): AmountRangeSpec = NavCommand.Logged.INSTANCE

fun ResourceProvider.regionChangeMessage(): AmountRangeSpec = NavCommand.Submitted.INSTANCE
