/*
 * Holds an input field's text formatted by a decoro mask and exposes the formatted text, the
 * unformatted text, the fill status, the error and the focus as rxpm states. Typed text reaches
 * the watcher callback, goes through textChanges and is written to text. Each text value refills
 * the one shared mask to derive unformattedText and isFilled, and the binding pushes text back
 * into the EditText. The factory functions attach a new control to a parent model so that it
 * follows the parent's lifecycle, and onDestroy detaches the watcher.
 */
package com.cyrabex.samoz.samozan.new_arch.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.view.focusChanges
import me.soldavio.rxpm.PresentationModel
import me.soldavio.rxpm.action
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.state
import ru.tinkoff.decoro.FormattedTextChangeListener
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot
import ru.tinkoff.decoro.watchers.FormatWatcher
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class DecoratedTextInputControl(
    slots: Array<out Slot>,
    initialText: String,
    isTerminated: Boolean = true,
    private val hideErrorOnUserInput: Boolean = true
) : PresentationModel() {
    private val mask = MaskImpl(slots, isTerminated)

    init {
        // Initializers run in declaration order, so the mask already holds the initial text when
        // the watcher is built and when the starting values of text and unformattedText are read.
        mask.insertFront(initialText)
    }

    internal val watcher = MaskFormatWatcher(mask)

    /**
     * The same mask instance is cleared and refilled for every text value, so consumers must read
     * it while the value is emitted.
     */
    private val maskState = state {
        text.observable
            .map {
                mask.clear()
                mask.insertFront(it)
                mask
            }
    }

    val text = state(watcher.mask.toString())
    val unformattedText = state(watcher.mask.toUnformattedString()) {
        maskState.observable
            .map { it.toUnformattedString() }
    }
    val isFilled = state {
        maskState.observable
            .map { it.filled() }
    }
    val error = state<String>()
    val focus = state(false)

    val textChanges = action<String>()
    val focusChanges = action<Boolean>()

    /**
     * When hideErrorOnUserInput is set, each user edit writes an empty error, which
     * bindTo(TextInputLayout) turns into no error.
     */
    override fun onCreate() {
        textChanges.observable
            .subscribe {
                text.consumer.accept(it)
                if (hideErrorOnUserInput){
                    error.consumer.accept("")
                }
            }
            .untilDestroy()

        // Events equal to the current focus are dropped, so a focus that was set from the state
        // and echoed back by the view is not emitted again.
        focusChanges.observable
            .distinctUntilChanged()
            .filter { it != focus.valueOrNull }
            .subscribe(focus)
            .untilDestroy()
    }

    override fun onDestroy() {
        // Unhooks the watcher so the destroyed control stops formatting the view and receiving
        // callbacks from it.
        watcher.removeFromTextView()
        super.onDestroy()
    }

}

fun PresentationModel.decoratedPhoneInputControl(
    initialText: String = ""
) = decoratedTextInputControl(
    PredefinedSlots.RUS_PHONE_NUMBER,
    initialText
)

fun PresentationModel.decoratedTextInputControl(
    slots: Array<out Slot>,
    initialText: String = "",
    isTerminated: Boolean = true,
    hideErrorOnUserInput : Boolean = true
) = DecoratedTextInputControl(slots, initialText, isTerminated, hideErrorOnUserInput)
    .apply { attachToParent(this@decoratedTextInputControl) }

fun DecoratedTextInputControl.bindTo(textInputLayout: TextInputLayout) {
    textInputLayout.editText?.let { bindTo(it) }
    error bindTo {
        // An empty string clears the error, and any other text is shown.
        textInputLayout.error = if (it.isEmpty()) null else it
    }
}

fun DecoratedTextInputControl.bindTo(editText: EditText) {
    watcher.installOnAndFill(editText)


    // Set while the state is written into the field, so the formatting callback this causes is not
    // sent back as user input, which would loop.
    var changingText = false

    text bindTo {
        val editableText = editText.text
        // Skipping equal text avoids resetting the field and the cursor.
        if (it.contentEquals(editableText)) {
            return@bindTo
        }

        changingText = true
        if (editableText is Spanned) {
            val newText = SpannableString(it)
            // Spans are copied from the current text onto the new text, so styling survives the
            // replace. The selection is read after the replace and restored after setText.
            TextUtils.copySpansFrom(
                editableText,
                0,
                newText.length,
                null,
                newText,
                0
            )
            editableText.replace(0, editableText.length, newText)
            val selection = editText.selectionStart
            editText.setText(editableText)
            editText.setSelection(selection)
        } else {
            editableText.replace(0, editableText.length, it)
        }
        changingText = false
    }

    focus bindTo {
        if (it && !editText.hasFocus()) {
            editText.requestFocus()
        }
    }

    watcher.setCallback(
        object : FormattedTextChangeListener {
            override fun beforeFormatting(oldValue: String, newValue: String): Boolean {
                return false
            }

            override fun onTextFormatted(formatter: FormatWatcher, newFormattedText: String) {
                // Formatted text is forwarded only if it came from the user and differs from the
                // current state.
                if (!changingText && !newFormattedText.contentEquals(text.valueOrNull)) {
                    textChanges.consumer.accept(newFormattedText)
                }
            }
        }
    )

    // Focus events from the view feed the focusChanges action.
    editText.focusChanges() bindTo focusChanges
}
