package com.cyrabex.samoz.samozan.new_arch.data

/**
 * The five states an operation can report, including UNKNOWN and FAILED.
 */
enum class OperationStatus {
    PAID,
    REGISTERED,
    PROCESSING,
    UNKNOWN,
    FAILED,
}
