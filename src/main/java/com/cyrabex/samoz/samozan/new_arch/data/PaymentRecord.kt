package com.cyrabex.samoz.samozan.new_arch.data

import java.util.Date

/**
 * One payment entry: period, date, region, accrual type, status and amount; only taxPeriodId and
 * krsbAcceptedDate may be null.
 */
data class PaymentRecord(
        val taxPeriodId: String?,
        val operationDate: Date,
        val oktmo: String,
        val regionName: String,
        val type: AccrualType,
        val status: OperationStatus,
        val amount: Double,
        val krsbAcceptedDate: Date?
)
