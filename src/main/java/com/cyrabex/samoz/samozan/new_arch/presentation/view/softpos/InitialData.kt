package com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos

import com.cyrabex.samoz.samozan.new_arch.data.SoftposService

/** What a SoftPOS service list opens with: the default service, if any, and the services to pick from. */
data class InitialData(
    val defaultService: SoftposService?,
    val softposServices: List<SoftposService>
)
