/*
 * Lists the four kinds of accrual the data layer distinguishes.
 */
package com.cyrabex.samoz.samozan.new_arch.data

enum class AccrualType {
    ACCRUED, ACCRUED_CORRECTION, DEBT, PENALTY
}
