// Stands in for the input validator of the presentation-model library me.soldavio.rxpm (not
// served by any registry); written from its callers in this project.
package me.soldavio.rxpm.validation

import me.soldavio.rxpm.PresentationModel
import me.soldavio.rxpm.widget.InputControl

/** One check of a form. */
abstract class Validator {
    abstract fun validate(): Boolean
}

/** The checks of a form; [validate] runs each of them, so that every failing input shows its error. */
class FormValidator : PresentationModel() {

    @JvmField
    val validators = ArrayList<Validator>()

    fun validate(): Boolean = validators.fold(true) { valid, validator -> validator.validate() && valid }
}

/** Adds the checks that [block] gives [inputControl] to the form. */
fun FormValidator.input(inputControl: InputControl, block: InputValidator.() -> Unit) {
    validators.add(InputValidator(inputControl).apply(block))
}

/**
 * The checks of one input: each is a test of the text and the error shown when it fails.
 * [validate] shows the first failing check's error on the input.
 */
open class InputValidator(private val inputControl: InputControl) : Validator() {

    @JvmField
    val validators = ArrayList<Pair<(String) -> Boolean, String>>()

    fun addValidation(validation: Pair<(String) -> Boolean, String>) {
        validators.add(validation)
    }

    override fun validate(): Boolean {
        val text = inputControl.text.valueOrNull ?: ""
        val failed = validators.firstOrNull { (check, _) -> !check(text) }
        if (failed != null) inputControl.error.accept(failed.second)
        return failed == null
    }
}

/** Fails on empty (or blank) text with [errorMessage]. */
@JvmName("a")
fun InputValidator.empty(errorMessage: String) = addValidation({ text: String -> text.isNotBlank() } to errorMessage)
