/*
 * Wraps a Context so callers can read strings, colors and drawables by resource id without holding
 * the Context.
 */
package com.cyrabex.samoz.samozan.utils.pm

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.appcompat.content.res.AppCompatResources

class ResourceProvider constructor(private val context: Context) {

    fun getStringSimple(@StringRes resId: Int): String = context.resources.getString(resId)

    /**
     * Fills the string's placeholders with formatArgs; getStringSimple returns the text
     * unformatted.
     */
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String = context.resources.getString(resId, *formatArgs)

    fun getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(context, resId)

    /**
     * A null from AppCompatResources becomes an IllegalArgumentException naming the id, so callers
     * always get a Drawable.
     */
    fun getDrawable(
        @DrawableRes drawable: Int,
        theme: Resources.Theme? = null
    ): Drawable = AppCompatResources.getDrawable(context, drawable)
            ?: throw IllegalArgumentException("Resource not found. Check $drawable in resource folders")
}
