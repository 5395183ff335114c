/*
 * Sets a text input layout's default hint to one resolved color resource, applied the same in
 * every state.
 */
package com.cyrabex.samoz.samozan.utils.extensions

import android.content.Context
import android.content.res.ColorStateList

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.setHintColor(context: Context, @ColorRes colorIdRes: Int) {
    setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, colorIdRes)))
}
