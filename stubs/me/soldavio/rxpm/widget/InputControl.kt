// Stands in for the text input control of the presentation-model library me.soldavio.rxpm (not
// served by any registry); written from its callers in this project.
package me.soldavio.rxpm.widget

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import io.reactivex.Observable
import me.soldavio.rxpm.PresentationModel
import me.soldavio.rxpm.action
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.state

/**
 * The text of an input field with its error and focus. The view feeds [textChanges] and
 * [focusChanges]; [formatter] turns typed text into the model's text.
 */
open class InputControl internal constructor(
    initialText: String,
    private val formatter: ((String) -> String)?,
    private val hideErrorOnUserInput: Boolean
) : PresentationModel() {

    val text = state(initialText)
    val error = state<String>()
    val focus = state(false)
    // The field's hint (the passport scan's result sets one for each field).
    val hint = state<String>()

    val textChanges = action<String>()
    val focusChanges = action<Boolean>()

    override fun onCreate() {
        textChanges.observable
            .map { formatter?.invoke(it) ?: it }
            .subscribe {
                text.accept(it)
                if (hideErrorOnUserInput) error.accept("")
            }
            .untilDestroy()
        focusChanges.observable.subscribe(focus).untilDestroy()
    }
}

/** An input control of this model. */
fun PresentationModel.inputControl(
    initialText: String = "",
    formatter: ((String) -> String)? = { it },
    hideErrorOnUserInput: Boolean = true
): InputControl = InputControl(initialText, formatter, hideErrorOnUserInput).apply { attachToParent(this@inputControl) }

/** Keeps [editText] and the control's text and focus in step while the model is bound. */
infix fun InputControl.bindTo(editText: EditText) {
    var settingText = false
    text bindTo {
        if (!it.contentEquals(editText.text)) {
            settingText = true
            editText.setText(it)
            editText.setSelection(editText.text.length)
            settingText = false
        }
    }
    focus bindTo { if (it && !editText.hasFocus()) editText.requestFocus() }
    Observable.create<String> { emitter ->
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (!settingText) emitter.onNext(s.toString())
            }
        }
        editText.addTextChangedListener(watcher)
        emitter.setCancellable { editText.removeTextChangedListener(watcher) }
    } bindTo textChanges
    Observable.create<Boolean> { emitter ->
        editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> emitter.onNext(hasFocus) }
        emitter.setCancellable { editText.onFocusChangeListener = null }
    } bindTo focusChanges
}

/** Binds the layout's field, and shows the control's error (none for an empty one) on the layout. */
infix fun InputControl.bindTo(textInputLayout: TextInputLayout) {
    textInputLayout.editText?.let { bindTo(it) }
    error bindTo { textInputLayout.error = it.ifEmpty { null } }
}
