/*
 * Two flags, false by default, for date-range display and banner click.
 */
package com.cyrabex.samoz.samozan.new_arch.data

data class DateRangeFilter(val isNeedToShowDateRange: Boolean = false, val isBannerClicked: Boolean = false)
