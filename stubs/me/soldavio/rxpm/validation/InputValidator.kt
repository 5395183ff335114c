// Stands in for the input validator of the presentation-model library me.soldavio.rxpm (not
// served by any registry); written from its callers in this project.
package me.soldavio.rxpm.validation

import me.soldavio.rxpm.widget.InputControl

/**
 * The checks of one input: each is a test of the text and the error shown when it fails.
 * [validate] shows the first failing check's error on the input.
 */
open class InputValidator(private val inputControl: InputControl) {

    private val validations = ArrayList<Pair<(String) -> Boolean, String>>()

    fun addValidation(validation: Pair<(String) -> Boolean, String>) {
        validations.add(validation)
    }

    fun validate(): Boolean {
        val text = inputControl.text.valueOrNull ?: ""
        val failed = validations.firstOrNull { (check, _) -> !check(text) }
        if (failed != null) inputControl.error.accept(failed.second)
        return failed == null
    }
}

/** Fails on empty (or blank) text with [errorMessage]. */
@JvmName("a")
fun InputValidator.empty(errorMessage: String) = addValidation({ text: String -> text.isNotBlank() } to errorMessage)
