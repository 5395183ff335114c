/*
 * Exposes a TextView's setText as a function, so text states can bind to it.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.custom

import android.widget.TextView

internal class TextSetter(
    receiver: TextView
) : Function1<CharSequence, Unit> by (receiver::setText)
