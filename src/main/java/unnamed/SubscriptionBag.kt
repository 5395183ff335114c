package unnamed

import com.gnivts.selfemployed.R
import me.soldavio.rxpm.PresentationModel
import me.soldavio.rxpm.validation.FormValidator
import me.soldavio.rxpm.validation.InputValidator
import me.soldavio.rxpm.validation.input
import me.soldavio.rxpm.widget.InputControl

/** Adds the checks that [block] gives [inputControl] to the form (EnsBalanceScreenPM's amount form). */
fun FormValidator.subscribe(inputControl: InputControl, block: (InputValidator) -> Unit) =
    input(inputControl) { block(this) }

/** The form's checks live and die with the screen model they are attached to. */
fun PresentationModel.attachTo(parent: PresentationModel) = attachToParent(parent)

/**
 * The check of a payment amount typed on the single tax account's balance: it must read as at
 * least one rouble, else the minimum payment message is shown (as CallbackDispatcher 11 builds it).
 */
fun ResourceProvider2.onAmountChanged(validator: InputValidator) =
    validator.addValidation({ text: String -> (text.toDoubleOrNull() ?: 0.0) >= 1.0 } to getString(R.string.min_payment_amount_message))
