/*
 * An EditText that formats what is typed as a Russian phone number with decoro's mask watcher and
 * reports after each formatting pass whether the mask is full. The init block builds the mask from
 * the predefined slots, installs the watcher on this view and registers a callback. That callback
 * calls onComplete or onProgress on the listener set through setOnMaskInputComplete.
 */
package com.cyrabex.samoz.samozan.view.phoneEditText

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.cyrabex.samoz.samozan.R
import ru.tinkoff.decoro.FormattedTextChangeListener
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot
import ru.tinkoff.decoro.watchers.FormatWatcher
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

@Deprecated("use TextInputEditText with decoratedPhoneInputControl instead")
class PhoneEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface OnMaskInputComplete {
        fun onComplete()
        fun onProgress()
    }

    /**
     * Stays null until setOnMaskInputComplete is called; the safe calls below drop events that
     * arrive before then.
     */
    internal var maskInputComplete: OnMaskInputComplete? = null

    init {
        val slots = Slot.copySlotArray(PredefinedSlots.RUS_PHONE_NUMBER)
        // Passing true makes the mask terminated, so no input is taken past its last slot.
        val mask = MaskImpl(slots, true)
        val watcher = MaskFormatWatcher(mask)
        watcher.installOn(this)

        watcher.setCallback(object : FormattedTextChangeListener {
            override fun onTextFormatted(formatter: FormatWatcher?, newFormattedText: String?) {
                // mask.size counts every slot, decoration characters included, so only a fully
                // typed number reaches it. Null text never equals the size and counts as progress.
                if (newFormattedText?.length != mask.size) {
                    maskInputComplete?.onProgress()
                } else {
                    maskInputComplete?.onComplete()
                }
            }

            override fun beforeFormatting(oldValue: String?, newValue: String?) = false
        })
    }

    fun setOnMaskInputComplete(maskInputComplete: OnMaskInputComplete) {
        this.maskInputComplete = maskInputComplete
    }
}
