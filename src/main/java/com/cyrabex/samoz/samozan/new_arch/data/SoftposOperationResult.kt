package com.cyrabex.samoz.samozan.new_arch.data

/**
 * Result of an operation: its action name, a success flag and an integer error code.
 */
data class SoftposOperationResult(
    val action: String,
    val isSuccess: Boolean,
    val errorCode: Int
)
