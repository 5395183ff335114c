package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space around the rows of a list: [spaceHalfVertical] pixels above and below each row (so two
 * rows stand twice that apart), [spaceHalfHorizontal] pixels left and right of each row, and
 * [margin] dp more above the first row and below the last one.
 */
class SpacingDecoration(
    private val spaceHalfVertical: Int = 0,
    private val spaceHalfHorizontal: Int = 0,
    private val margin: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val marginPx = (margin * view.resources.displayMetrics.density).toInt()
        outRect.left = spaceHalfHorizontal
        outRect.right = spaceHalfHorizontal
        outRect.top = spaceHalfVertical + if (position == 0) marginPx else 0
        outRect.bottom = spaceHalfVertical + if (position == state.itemCount - 1) marginPx else 0
    }
}
