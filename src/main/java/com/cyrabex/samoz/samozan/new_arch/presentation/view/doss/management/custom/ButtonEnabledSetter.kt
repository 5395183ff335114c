/*
 * Adapts a MaterialButton's setEnabled into a Boolean function, so bound states toggle the button.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.custom

import com.google.android.material.button.MaterialButton

internal class ButtonEnabledSetter(
    receiver: MaterialButton
) : Function1<Boolean, Unit> by (receiver::setEnabled)
