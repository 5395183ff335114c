/*
 * Adapts a TextView's setText to a function, so a text state can bind to it.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.payments

import android.widget.TextView

class MessageTextBinder(private val receiver: TextView) : (CharSequence) -> Unit {
    override fun invoke(p1: CharSequence) {
        receiver.setText(p1)
    }
}
