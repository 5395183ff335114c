package com.cyrabex.samoz.samozan.new_arch.data

/**
 * Three kinds of payer an income may come from.
 */
enum class IncomeType {
    FROM_INDIVIDUAL,
    FROM_LEGAL_ENTITY,
    FROM_FOREIGN_AGENCY
}
