package com.cyrabex.samoz.samozan.view.main.newSell

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gnivts.selfemployed.R

/**
 * Spaces the receipt's positions apart: every position but the first gets an 8dp gap above it.
 */
class BillPositionItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = view.resources.getDimensionPixelSize(R.dimen.margin_8)
        }
    }
}
