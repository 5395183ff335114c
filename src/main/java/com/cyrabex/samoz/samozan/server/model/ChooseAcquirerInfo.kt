package com.cyrabex.samoz.samozan.server.model

import com.cyrabex.samoz.samozan.new_arch.data.AcquirerStatus

/**
 * An acquirer bound to the taxpayer as the choice lists show it: its AcquirerInfo fields and
 * whether it is the one picked.
 */
data class ChooseAcquirerInfo(
    val id: String = "",
    val name: String = "",
    val description: String = "",
    val licenseUrl: String? = null,
    val agreementUrl: String? = null,
    val tariffInfo: String = "",
    val status: AcquirerStatus = AcquirerStatus.AVAILABLE,
    val paymentInfo: AcquirerPaymentInfo? = null,
    val isChecked: Boolean = false
)
