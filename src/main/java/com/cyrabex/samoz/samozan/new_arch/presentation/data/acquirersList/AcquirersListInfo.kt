/*
 * Bundles a list of acquirers with two separate counts, each defaulting to empty or zero.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.data.acquirersList

import com.cyrabex.samoz.samozan.server.model.AcquirerInfo

data class AcquirersListInfo(
    val acquirersList: List<AcquirerInfo> = emptyList(),
    val allAcquirersCount: Int = 0,
    val bindedAcquirersCount: Int = 0
)
