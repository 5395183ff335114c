package com.cyrabex.samoz.samozan.utils.extensions

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun <T : View> T.setOnApplyWindowInsetsListenerCompat(
    block: T.(
        windowInsets: WindowInsetsCompat,
        initialPadding: Rect,
        initialMargin: Rect
    ) -> Any?,
) {
    // Padding and margin are captured once, so block can add insets to the original values on
    // every dispatch instead of piling them up.
    val initialPadding = Rect(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom)
    val initialMargin = Rect(
        (this.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
        (this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
        (this.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
        (this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    )
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        @Suppress("UNCHECKED_CAST")
        block(view as T, windowInsets, initialPadding, initialMargin)
        // Insets are returned unconsumed, so child views still receive them.
        windowInsets
    }
    // Insets may have been dispatched before this listener existed, so a new pass is requested.
    requestApplyInsetsWhenAttached()
}

/**
 * The same listener for callers that need only the view and the insets, not the initial padding
 * and margin.
 */
fun <T : View> T.setOnApplyWindowInsetsListenerCompat(block: (view: T, windowInsets: WindowInsetsCompat) -> Unit) =
    setOnApplyWindowInsetsListenerCompat { windowInsets, _, _ -> block(this, windowInsets) }

/**
 * Call [View.requestApplyInsets] in a safe away. If we're attached it calls it straight-away.
 * If not it sets an [View.OnAttachStateChangeListener] and waits to be attached before calling
 * [View.requestApplyInsets].
 */
fun View.requestApplyInsetsWhenAttached() {
    if (isAttachedToWindow) {
        // We're already attached, just request as normal
        ViewCompat.requestApplyInsets(this)
    } else {
        // We're not attached to the hierarchy, add a listener to
        // request when we are
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The listener removes itself, so only the first attach triggers a request.
                v.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(v)
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

fun View.ignoreWindowInsets() {
    ViewCompat.setOnApplyWindowInsetsListener(this, null)
}

val WindowInsetsCompat.topWindowSize
    get() = getInsets(
        WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout()
    ).top

val WindowInsetsCompat.bottomWindowSize
    get() = getInsets(
        WindowInsetsCompat.Type.navigationBars()
    ).bottom
