/*
 * Adds window insets, a fixed extra amount and a rect's bottom into one offset, then sets it on a
 * view as bottom margin or padding.
 */
package unnamed

import androidx.core.view.WindowInsetsCompat
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize

import android.graphics.Rect
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton

// kind 0 lifts a button's bottom margin above the insets; any other kind pads a layout's bottom instead.
class InsetsApplier(
    val extraBottom: Int,
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any> {
    /**
     * Each branch casts the untyped arguments, so a wrong type throws ClassCastException; kind 0
     * reads p4, the other kind reads p3.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (kind) {
            0 -> {
                val button = p1 as MaterialButton
                val insets = p2 as WindowInsetsCompat
                val margin = p4 as Rect
                val params = button.layoutParams as ViewGroup.MarginLayoutParams
                // E.g. bottomWindowSize 48, extraBottom 16, margin.bottom 8 gives 72.
                params.bottomMargin = insets.bottomWindowSize + extraBottom + margin.bottom
                // Setting layoutParams again makes the view relayout with the new margin.
                button.layoutParams = params
            }
            else -> {
                val root = p1 as ConstraintLayout
                val insets = p2 as WindowInsetsCompat
                val padding = p3 as Rect
                val bottom = insets.bottomWindowSize + extraBottom + padding.bottom
                // Current left, top and right padding are passed back unchanged.
                root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, bottom)
            }
        }
        return Unit
    }
}
