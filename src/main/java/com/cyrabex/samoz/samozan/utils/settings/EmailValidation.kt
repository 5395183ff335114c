package com.cyrabex.samoz.samozan.utils.settings

import android.util.Patterns

/**
 * True when the whole string is an e-mail address.
 */
fun String.isEmailValid(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()
