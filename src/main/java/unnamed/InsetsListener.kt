/*
 * Adjusts one view so that it clears the window's system insets, choosing the view type and the
 * rule from the screen index given to the constructor. Each call takes a view, a
 * WindowInsetsCompat and two Rects, and either raises the view's bottom (sometimes top) padding or
 * changes its margin through its MarginLayoutParams. Most cases add the insets' bottomWindowSize
 * to the bottom value of the matching Rect. The toolbar and pin keyboard cases set the margin from
 * the insets alone, and case 13 also accounts for the IME and a dimension resource. The result is
 * always Unit, so the function is called only for its side effects.
 */
package unnamed

import androidx.core.view.WindowInsetsCompat
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize

import android.graphics.Rect
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ru.obdetec.pinview.PinKeyboardView
import com.gnivts.selfemployed.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton

/**
 * Window insets listener shared by several screens; [screenIndex] selects which view
 * is adjusted and whether its padding or its margin follows the insets.
 */
class InsetsListener(private val screenIndex: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Runs the rule chosen by screenIndex, whose value stays fixed for the instance. target must
     * be the view type that case expects. windowInsets must be a WindowInsetsCompat, and
     * paddingArg and marginArg must be Rects. A mismatched or null argument makes the Kotlin cast
     * throw before any view is changed. The parameters are typed Any? only because the class
     * implements the generic Function4.
     */
    override fun invoke(target: Any?, windowInsets: Any?, paddingArg: Any?, marginArg: Any?): Any? {
        // The indices cluster into a few behaviours. Indices 0, 2, 3, 6, 8, 12, 14, 15, 18, 21 and
        // 25–27 add bottom padding. The MaterialButton cases, including the else branch, add a
        // bottom margin, except 11 and 24, which add a top margin. Indices 16 and 28 add a bottom
        // margin to a LinearLayout. Indices 7, 13, 22 and 23 each have their own rule. Any index
        // not listed, including negative ones, falls into the else branch.
        when (screenIndex) {
            0 -> {
                // This cast requires the caller to pass a RecyclerView for index 0. If it passes
                // another view type, a ClassCastException is thrown.
                val view = target as RecyclerView
                val insets = windowInsets as WindowInsetsCompat
                val padding = paddingArg as Rect
                val margin = marginArg as Rect
                // The new padding is built from the passed Rect rather than from
                // view.paddingBottom. Repeated inset dispatches therefore do not stack, as long as
                // the same Rect is passed each time. For example, a Rect bottom of 16 with a
                // bottomWindowSize of 48 gives 64 on every call.
                val bottom = padding.bottom
                val h = insets.bottomWindowSize
                val paddingBottom = bottom + h
                // Only the bottom padding changes, and the left, top and right padding are read
                // back from the view unchanged.
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, paddingBottom)

            }

            1 -> {
                val button = target as MaterialButton
                val insets = windowInsets as WindowInsetsCompat
                val padding = paddingArg as Rect
                val margin = marginArg as Rect
                // The view's current layout params must be MarginLayoutParams. This holds when the
                // parent layout's params extend that class. Otherwise the cast throws.
                val params = button.layoutParams
                val params1 = params as ViewGroup.MarginLayoutParams
                // The bottom margin is the inset size plus the Rect's bottom margin, so a margin
                // of 8 with an inset of 48 becomes 56. Because the base comes from the Rect,
                // repeated calls do not stack.
                params1.bottomMargin = insets.bottomWindowSize + margin.bottom
                // Assigning the params back is what applies the change, because the View setter
                // requests a new layout. Mutating the object alone is not enough.
                button.layoutParams = params1

            }

            2 -> {
                val view = target as ConstraintLayout
                val insets = windowInsets as WindowInsetsCompat
                val padding = paddingArg as Rect
                val margin = marginArg as Rect
                // This is the same sum as case 0, written in the other order, and applied to a
                // ConstraintLayout.
                val paddingBottom =
                    insets.bottomWindowSize + padding.bottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, paddingBottom)

            }

            3 -> {
                val view = target as RelativeLayout
                val insets = windowInsets as WindowInsetsCompat
                val padding = paddingArg as Rect
                val margin = marginArg as Rect
                val paddingBottom =
                    insets.bottomWindowSize + padding.bottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, paddingBottom)

            }

            4 -> {
                val button = target as MaterialButton
                val insets = windowInsets as WindowInsetsCompat
                val padding = paddingArg as Rect
                val margin = marginArg as Rect
                val params = button.layoutParams
                val params1 = params as ViewGroup.MarginLayoutParams
                params1.bottomMargin = insets.bottomWindowSize + margin.bottom
                button.layoutParams = params1

            }

            5 -> {
                val button = target as MaterialButton
                val insets = windowInsets as WindowInsetsCompat
                val padding = paddingArg as Rect
                val margin = marginArg as Rect
                val params = button.layoutParams
                val params1 = params as ViewGroup.MarginLayoutParams
                params1.bottomMargin = insets.bottomWindowSize + margin.bottom
                button.layoutParams = params1

            }

            6 -> {
                val view = target as RecyclerView
                val insets = windowInsets as WindowInsetsCompat
                val padding = paddingArg as Rect
                val margin = marginArg as Rect
                val bottom = padding.bottom
                val h = insets.bottomWindowSize
                val paddingBottom = bottom + h
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, paddingBottom)

            }

            7 -> {
                // The toolbar's top margin is set to the top inset alone, and the marginArg Rect
                // is not added. A toolbar whose layout had its own top margin loses it here.
                val view = target as MaterialToolbar
                val insets = windowInsets as WindowInsetsCompat
                val padding = paddingArg as Rect
                val margin = marginArg as Rect
                val layoutParams = view.layoutParams
                val params = layoutParams as ViewGroup.MarginLayoutParams
                // For example, a topWindowSize of 63 gives a top margin of exactly 63, whatever
                // the margin was before.
                params.topMargin = insets.topWindowSize
                view.layoutParams = params

            }

            8 -> {
                val view = target as RecyclerView
                val insets = windowInsets as WindowInsetsCompat
                val padding = paddingArg as Rect
                val margin = marginArg as Rect
                val paddingBottom =
                    insets.bottomWindowSize + padding.bottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, paddingBottom)

            }

            9 -> {
                val button = target as MaterialButton
                val insets = windowInsets as WindowInsetsCompat
                val padding = paddingArg as Rect
                val margin = marginArg as Rect
                val params = button.layoutParams
                val params1 = params as ViewGroup.MarginLayoutParams
                params1.bottomMargin = insets.bottomWindowSize + margin.bottom
                button.layoutParams = params1

            }

            10 -> {
                val button = target as MaterialButton
                val insets = windowInsets as WindowInsetsCompat
                val padding = paddingArg as Rect
                val margin = marginArg as Rect
                val params = button.layoutParams
                val params1 = params as ViewGroup.MarginLayoutParams
                params1.bottomMargin = insets.bottomWindowSize + margin.bottom
                button.layoutParams = params1

            }

            11 -> {
                val button = target as MaterialButton
                val insets = windowInsets as WindowInsetsCompat
                val padding = paddingArg as Rect
                val margin = marginArg as Rect
                val params = button.layoutParams
                val params1 = params as ViewGroup.MarginLayoutParams
                // This is a top-edge variant for a button. It adds topWindowSize to the Rect's top
                // margin, so a margin of 12 with an inset of 63 gives 75.
                params1.topMargin = insets.topWindowSize + margin.top
                button.layoutParams = params1

            }

            12 -> {
                val view = target as LinearLayout
                val insets = windowInsets as WindowInsetsCompat
                val padding = paddingArg as Rect
                val margin = marginArg as Rect
                val paddingBottom =
                    insets.bottomWindowSize + padding.bottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, paddingBottom)

            }

            13 -> {
                val view = target as LinearLayout
                val insets = windowInsets as WindowInsetsCompat
                val padding = paddingArg as Rect
                val margin = marginArg as Rect
                // The bottom padding is the larger of two candidates. The first is the IME bottom
                // inset plus the height of the double_tips_height dimension resource. The second
                // is the usual passed padding plus the bottom window size.
                val imeBottom = ViewInsetsKt.getImeBottomInset(insets)
                val tipsPadding = imeBottom + view.resources.getDimensionPixelSize(R.dimen.double_tips_height)
                val insetPadding = padding.bottom + insets.bottomWindowSize
                // For example, with the keyboard shown, IME 600 plus a dimen of 48 gives 648, and
                // 16 plus 24 gives 40, so 648 wins. With the keyboard hidden and an IME of 0, the
                // candidates are 48 and 40, so 48 wins. When the two candidates are equal, either
                // branch yields the same value.
                val maxPadding = when {
                    tipsPadding < insetPadding -> insetPadding
                    else -> tipsPadding
                }
                // As in the other padding cases, only the bottom edge is replaced.
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, maxPadding)

            }

            14 -> {
                val view = target as LinearLayout
                val insets = windowInsets as WindowInsetsCompat
                val padding = paddingArg as Rect
                val margin = marginArg as Rect
                val paddingBottom =
                    insets.bottomWindowSize + padding.bottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, paddingBottom)

            }

            15 -> {
                val view = target as ConstraintLayout
                val insets = windowInsets as WindowInsetsCompat
                val padding = paddingArg as Rect
                val margin = marginArg as Rect
                val paddingBottom =
                    insets.bottomWindowSize + padding.bottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, paddingBottom)

            }

            16 -> {
                // Indices 16 and 28 move a LinearLayout by its bottom margin instead of its
                // padding. Its layout params must therefore be MarginLayoutParams.
                val view = target as LinearLayout
                val insets = windowInsets as WindowInsetsCompat
                val padding = paddingArg as Rect
                val margin = marginArg as Rect
                val layoutParams = view.layoutParams
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = insets.bottomWindowSize + margin.bottom
                view.layoutParams = params

            }

            17 -> {
                val button = target as MaterialButton
                val insets = windowInsets as WindowInsetsCompat
                val padding = paddingArg as Rect
                val margin = marginArg as Rect
                val params = button.layoutParams
                val params1 = params as ViewGroup.MarginLayoutParams
                params1.bottomMargin = insets.bottomWindowSize + margin.bottom
                button.layoutParams = params1

            }

            18 -> {
                val view = target as RecyclerView
                val insets = windowInsets as WindowInsetsCompat
                val padding = paddingArg as Rect
                val margin = marginArg as Rect
                val bottom = padding.bottom
                val h = insets.bottomWindowSize
                val paddingBottom = bottom + h
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, paddingBottom)

            }

            19 -> {
                val button = target as MaterialButton
                val insets = windowInsets as WindowInsetsCompat
                val padding = paddingArg as Rect
                val margin = marginArg as Rect
                val params = button.layoutParams
                val params1 = params as ViewGroup.MarginLayoutParams
                params1.bottomMargin = insets.bottomWindowSize + margin.bottom
                button.layoutParams = params1

            }

            20 -> {
                val button = target as MaterialButton
                val insets = windowInsets as WindowInsetsCompat
                val padding = paddingArg as Rect
                val margin = marginArg as Rect
                val params = button.layoutParams
                val params1 = params as ViewGroup.MarginLayoutParams
                params1.bottomMargin = insets.bottomWindowSize + margin.bottom
                button.layoutParams = params1

            }

            21 -> {
                val view = target as RecyclerView
                val insets = windowInsets as WindowInsetsCompat
                val padding = paddingArg as Rect
                val margin = marginArg as Rect
                val bottom = padding.bottom
                val h = insets.bottomWindowSize
                val paddingBottom = bottom + h
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, paddingBottom)

            }

            22 -> {
                val view = target as RecyclerView
                val insets = windowInsets as WindowInsetsCompat
                val padding = paddingArg as Rect
                val margin = marginArg as Rect
                // The bottom padding equals bottomWindowSize alone, with no Rect value added. Any
                // bottom padding declared for this RecyclerView is replaced, so 48 gives exactly
                // 48.
                val paddingBottom = insets.bottomWindowSize
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, paddingBottom)

            }

            23 -> {
                val view = target as PinKeyboardView
                val insets = windowInsets as WindowInsetsCompat
                val padding = paddingArg as Rect
                val margin = marginArg as Rect
                val layoutParams = view.layoutParams
                val params = layoutParams as ViewGroup.MarginLayoutParams
                // The pin keyboard's bottom margin becomes the bottom inset alone, and marginArg
                // is not added. Any margin from the layout is overwritten on each call.
                params.bottomMargin = insets.bottomWindowSize
                view.layoutParams = params

            }

            24 -> {
                val button = target as MaterialButton
                val insets = windowInsets as WindowInsetsCompat
                val padding = paddingArg as Rect
                val margin = marginArg as Rect
                val params = button.layoutParams
                val params1 = params as ViewGroup.MarginLayoutParams
                // This has the same top-margin rule as case 11, applied to a different button.
                params1.topMargin = insets.topWindowSize + margin.top
                button.layoutParams = params1

            }

            25 -> {
                val view = target as RecyclerView
                val insets = windowInsets as WindowInsetsCompat
                val padding = paddingArg as Rect
                val margin = marginArg as Rect
                val bottom = padding.bottom
                val h = insets.bottomWindowSize
                val paddingBottom = bottom + h
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, paddingBottom)

            }

            26 -> {
                val view = target as RelativeLayout
                val insets = windowInsets as WindowInsetsCompat
                val padding = paddingArg as Rect
                val margin = marginArg as Rect
                val paddingBottom =
                    insets.bottomWindowSize + padding.bottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, paddingBottom)

            }

            27 -> {
                val view = target as RelativeLayout
                val insets = windowInsets as WindowInsetsCompat
                val padding = paddingArg as Rect
                val margin = marginArg as Rect
                val paddingBottom =
                    insets.bottomWindowSize + padding.bottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, paddingBottom)

            }

            28 -> {
                val view = target as LinearLayout
                val insets = windowInsets as WindowInsetsCompat
                val padding = paddingArg as Rect
                val margin = marginArg as Rect
                val layoutParams = view.layoutParams
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = insets.bottomWindowSize + margin.bottom
                view.layoutParams = params

            }

            else -> {
                // Every index outside 0–28 lands here and is treated as a MaterialButton whose
                // bottom margin follows the insets. A caller that passes another view type with
                // such an index gets a ClassCastException.
                val button = target as MaterialButton
                val insets = windowInsets as WindowInsetsCompat
                val padding = paddingArg as Rect
                val margin = marginArg as Rect
                val params = button.layoutParams
                val params1 = params as ViewGroup.MarginLayoutParams
                params1.bottomMargin = insets.bottomWindowSize + margin.bottom
                button.layoutParams = params1
            }
        }
        // Unit is returned explicitly because the Function4 contract types the result as Any?.
        // Callers get no value back to act on.
        return Unit
    }
}
