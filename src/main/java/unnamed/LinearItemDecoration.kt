/*
 * Draws the standard vertical divider between rows and lets callers switch it off at runtime
 * without removing the decoration.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider between the rows of a vertical list, drawn only while isEnabled.
 */
class LinearItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL) {
    var isEnabled = true

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (isEnabled) super.onDraw(c, parent, state)
    }

    /**
     * When disabled, each row gets an empty offset, so no gap is left where the divider would be.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isEnabled) super.getItemOffsets(outRect, view, parent, state) else outRect.setEmpty()
    }
}
