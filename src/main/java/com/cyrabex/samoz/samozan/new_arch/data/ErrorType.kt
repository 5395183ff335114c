package com.cyrabex.samoz.samozan.new_arch.data

/**
 * Sorts failures into four kinds; only NoConnection and UnknownError accept a null message, while
 * ApiError and Unauthorized require one.
 */
sealed class ErrorType(val message: String?) {
    class NoConnection(message: String?) : ErrorType(message)
    class UnknownError(message: String?) : ErrorType(message)
    class ApiError(message: String) : ErrorType(message)
    class Unauthorized(message: String) : ErrorType(message)
}
