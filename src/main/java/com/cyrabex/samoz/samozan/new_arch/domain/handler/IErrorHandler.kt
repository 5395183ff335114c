/*
 * Contract for turning a caught Throwable into a displayable ErrorType.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.handler

import com.cyrabex.samoz.samozan.new_arch.data.ErrorType

interface IErrorHandler {
    fun handleError(throwable: Throwable): ErrorType
}
