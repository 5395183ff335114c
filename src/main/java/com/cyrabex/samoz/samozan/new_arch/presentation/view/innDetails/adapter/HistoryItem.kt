/*
 * Plain value type for one history row, holding text already formatted for display.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.adapter

data class HistoryItem(val date: String, val name: String)
