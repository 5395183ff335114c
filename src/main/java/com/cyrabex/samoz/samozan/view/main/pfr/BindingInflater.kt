/*
 * Inflates the control-incoming layout with no parent and binds it, so viewBinding in
 * ControlIncomingActivity can build its binding from a LayoutInflater.
 */
package com.cyrabex.samoz.samozan.view.main.pfr

import android.view.LayoutInflater
import com.cyrabex.samoz.samozan.databinding.ControlIncomingActivityBinding
import com.gnivts.selfemployed.R

internal object BindingInflater : (LayoutInflater) -> ControlIncomingActivityBinding {

    override fun invoke(p1: LayoutInflater): ControlIncomingActivityBinding {
        val view = p1.inflate(R.layout.control_incoming_activity, null, false)
        return ControlIncomingActivityBinding.bind(view)
    }
}
