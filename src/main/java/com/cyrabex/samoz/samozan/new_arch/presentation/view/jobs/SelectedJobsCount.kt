/*
 * Immutable pair of selected-job counts: selectedNow and totalSelected, both plain Ints.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs

data class SelectedJobsCount(
        val selectedNow: Int,
        val totalSelected: Int
)
