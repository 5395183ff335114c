/*
 * Binds a presentation-model phone input to a PhoneEditText, keeping the model's text unformatted
 * while the field shows it masked. Model text is written to the field only when it differs from
 * the field's unformatted content, and field edits flow back unformatted. The editing flag stops
 * the field's own rewrite from echoing back.
 */
package com.cyrabex.samoz.samozan.new_arch.utils

import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils

import com.cyrabex.samoz.samozan.view.phoneEditText.PhoneEditText
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.widget.textChanges

import me.soldavio.rxpm.PresentationModel
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.widget.InputControl
import me.soldavio.rxpm.widget.inputControl

import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots

private val phoneSlots = PredefinedSlots.RUS_PHONE_NUMBER

// Values of the first four mask slots, used as the default text
private val otherInitial
    get() = phoneSlots.joinToString("", limit = 4, truncated = "") {
        it.value.toString()
    }

/**
 * Inserts the text into a fresh terminated mask of the phone slots and returns its unformatted
 * string with every plus sign removed.
 */
internal fun CharSequence.asUnformattedPhone(): String {
    return MaskImpl.createTerminated(phoneSlots)
        .apply {
            insertFront(this@asUnformattedPhone)
        }.toUnformattedString().run {
            this.replace("+", "")
        }
}

fun PresentationModel.phoneInputControl(
    initialText: String = ""
): InputControl {
    // An empty initial text falls back to the default mask prefix.
    val initText = when(initialText.isEmpty()) {
        true -> otherInitial
        false -> initialText
    }
    return inputControl(initText, { it.asUnformattedPhone() }, false)
}

fun InputControl.bindTo(editText: PhoneEditText) {
    // Set while the field is rewritten from the model, so the filter below drops that change.
    var editing = false
    text.bindTo { str ->
        val editable = Editable.Factory.getInstance().newEditable(editText.text)
        val unFormat = editable.asUnformattedPhone()
        // Equal digits mean no rewrite, which avoids resetting the cursor.
        if (!unFormat.contentEquals(str)) {
            editing = true
            val newText = SpannableString(str)
            TextUtils.copySpansFrom(editable, 0, newText.length, null, newText, 0)

            editable.replace(0, editable.length, newText)

            // Assigning the text moves the cursor, so the previous selection start is restored
            // afterwards, limited to the new text length.
            val start = editText.selectionStart
            editText.text = editable
            editText.setSelection(start.coerceAtMost(editText.length()))
            editing = false
        }
    }

    focus.bindTo { focus ->
        if (focus && !editText.hasFocus()) {
            editText.requestFocus()
        }
    }

    editText.textChanges()
        .skipInitialValue()
        .map { it.asUnformattedPhone() }
        .filter {
            if (editing) return@filter false
            // A change passes only if the model has a value different from the field's unformatted
            // text.
            text.valueOrNull?.let { txt ->
                return@filter !txt.contentEquals(it)
            }
            return@filter false
        }.bindTo(textChanges)

    editText.focusChanges().bindTo(focusChanges)
}
