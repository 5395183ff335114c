/*
 * Adds an InputValidator rule that passes only at exactly requiredLength characters, reporting
 * errorMessage otherwise.
 */
package com.cyrabex.samoz.samozan.new_arch.utils

import me.soldavio.rxpm.validation.InputValidator

fun InputValidator.length(
    requiredLength: Int,
    errorMessage: String
) = addValidation(
    { str: String -> str.length == requiredLength }.to(errorMessage)
)
