/*
 * Passes an enum through an Intent as its ordinal, keyed by the enum class name; a missing extra
 * reads back as null.
 */
package com.cyrabex.samoz.samozan.new_arch.extensions

import android.content.Intent

inline fun <reified T : Enum<T>> Intent.putEnumExtra(victim: T) =
    putExtra(T::class.java.name, victim.ordinal)

inline fun <reified T : Enum<T>> Intent.getEnumExtra() =
    getIntExtra(T::class.java.name, -1)
        .takeIf { it != -1 }
        ?.let {
            T::class.java.enumConstants?.get(it)
        }
