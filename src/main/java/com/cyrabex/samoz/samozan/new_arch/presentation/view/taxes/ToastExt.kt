package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes

import android.widget.Toast
import androidx.fragment.app.Fragment

/** Shows [message] briefly over the screen. */
internal fun Fragment.showToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}
