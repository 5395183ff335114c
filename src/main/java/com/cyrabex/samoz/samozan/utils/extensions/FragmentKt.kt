/*
 * Casts the parent fragment, or the hosting activity when there is none, to T.
 */
package com.cyrabex.samoz.samozan.utils.extensions

import androidx.fragment.app.Fragment

inline fun <reified T> Fragment.parentAs(): T = (parentFragment ?: activity) as T
