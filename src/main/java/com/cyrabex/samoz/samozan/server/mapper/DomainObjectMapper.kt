/*
 * Converts a server RecordPayment into a PaymentRecord domain object. String codes for the accrual
 * type and the operation status become enum values, and date strings are parsed with DateHelper.
 * The other fields are copied across, with taxPeriodId turned into a String or left null.
 */
package com.cyrabex.samoz.samozan.server.mapper

import com.cyrabex.samoz.samozan.new_arch.data.AccrualType
import com.cyrabex.samoz.samozan.new_arch.data.OperationStatus
import com.cyrabex.samoz.samozan.new_arch.data.PaymentRecord
import com.cyrabex.samoz.samozan.server.response.RecordPayment
import com.cyrabex.samoz.samozan.utils.main.DateHelper

object DomainObjectMapper {

    fun map(item: RecordPayment): PaymentRecord {
        // Fails fast: an unknown type or status code throws IllegalStateException through error(),
        // and an operationDate that parses to null throws IllegalArgumentException. A null
        // krsbAcceptedDate simply stays null. Code matching is exact and case-sensitive, so "paid"
        // fails.
        return PaymentRecord(
                taxPeriodId = item.taxPeriodId?.toString(),
                operationDate = requireNotNull(DateHelper.parseYearMonthDay(item.operationDate)),
                oktmo = item.oktmo,
                regionName = item.regionName,
                type = when (item.type) {
                    "ACCRUED" -> AccrualType.ACCRUED
                    "ACCRUED_CORRECTION" -> AccrualType.ACCRUED_CORRECTION
                    "DEBT" -> AccrualType.DEBT
                    "PENALTY" -> AccrualType.PENALTY
                    else -> error("Another accrual type is not supported yet")
                },
                status = when (item.status) {
                    "REGISTERED" -> OperationStatus.REGISTERED
                    "PROCESSING" -> OperationStatus.PROCESSING
                    "PAID" -> OperationStatus.PAID
                    "FAILED" -> OperationStatus.FAILED
                    "UNKNOWN" -> OperationStatus.UNKNOWN
                    else -> error("Another operation status is not supported yet")
                },
                amount = item.amount,
                krsbAcceptedDate = item.krsbAcceptedDate?.let { DateHelper.parseYearMonthDay(it) }
        )
    }
}
