/*
 * Extends TextInputEditText with opt-in edit reporting, a cursor pinned to the end, and emoji
 * rejection. After setInputTypeText attaches the watcher, each finished edit sends the full text
 * and this field's position to the listener set with setOnTextWatcherEvent. The listener is read
 * when each event fires, so it can be set before or after setInputTypeText. The emoji filter is
 * installed only when setEmojiExcludeFilter gets true.
 */
package com.cyrabex.samoz.samozan.view.authorization.registration

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputEditText

class CustomTextInputEditText: TextInputEditText {
    /**
     * A tag the caller sets, sent back with every edit so one listener can tell several fields
     * apart.
     */
    var position = 0
    private var isCursorSelectionChangeable = true
    private var onTextWatcherEvent: OnTextWatcherEvent? = null
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    fun setInputTypeText() {
        addTextChangedListener(mTextWatcher)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // While the flag is false, any cursor move or selection is undone by jumping to the end of
        // the text.
        if (!isCursorSelectionChangeable) {
            setSelection(text.toString().length)
        }
    }

    fun setOnTextWatcherEvent(onTextWatcherEvent: CustomTextInputEditText.OnTextWatcherEvent) {
        this.onTextWatcherEvent = onTextWatcherEvent
    }

    private var mTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            onTextWatcherEvent?.afterTextChanged(editable.toString(), position)
        }
    }

    fun setEmojiExcludeFilter(isEmojiExcludeFilter: Boolean) {
        if (isEmojiExcludeFilter)
            // Assigning filters replaces any already present, such as a length limit from the
            // layout.
            filters = arrayOf<InputFilter>(EmojiExcludeFilter())
    }

    private inner class EmojiExcludeFilter() : InputFilter {
        private val accessibleSymbols = listOf('№')
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // One rejected character drops the whole inserted chunk, so pasting "ab😀" inserts
            // nothing because the emoji's surrogate chars fail. Returning null keeps the input as
            // typed, and '№' is allowed through.
            for (i in start until end) {
                val type = Character.getType(source[i])
                if ((type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt())
                    && !accessibleSymbols.contains(source[i])
                )
                    return ""
            }
            return null
        }
    }


    interface OnTextWatcherEvent {
        fun afterTextChanged(value: String, position: Int)
    }

    interface OnMaskInputComplete {
        fun onProgress()
        fun onComplete()
    }
}
