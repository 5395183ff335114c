/*
 * Tints an image view with a color resource, painting it only over the image's visible pixels.
 */
package com.cyrabex.samoz.samozan.utils.extensions

import android.graphics.PorterDuff
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun ImageView.setColor(@ColorRes colorRes: Int) {
    setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_ATOP)
}
