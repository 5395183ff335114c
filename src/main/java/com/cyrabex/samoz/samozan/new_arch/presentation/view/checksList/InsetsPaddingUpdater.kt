/*
 * Insets callback that keeps a RecyclerView's last items above the bottom system area by growing
 * its bottom padding.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import android.graphics.Rect

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView

import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize

object InsetsPaddingUpdater : (RecyclerView, WindowInsetsCompat, Rect, Rect) -> Unit {
    override fun invoke(
        view: RecyclerView,
        insets: WindowInsetsCompat,
        initialPadding: Rect,
        windowSizeInsets: Rect
    ) {
        // Sums from initialPadding, not the view's current padding, so the same inputs always set
        // the same value: 16 + 48 gives 64.
        view.updatePadding(bottom = initialPadding.bottom + insets.bottomWindowSize)
    }
}
