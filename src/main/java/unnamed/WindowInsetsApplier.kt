/*
 * Sets a view's bottom padding or bottom margin from window insets, and the integer `kind` given
 * at construction picks the view type and which spacing to change. `invoke` casts its four untyped
 * arguments to a view, a `WindowInsetsCompat` and two `Rect`s. It then either rewrites bottom
 * padding through `setPadding`, or edits the view's `MarginLayoutParams` and assigns them back.
 * Most branches add the insets' `bottomWindowSize` to the bottom of the `Rect` passed in, so the
 * result follows that `Rect` and not the view's current spacing. The companion function does the
 * same for top padding and leaves the bottom alone. Apart from `kind` no state is kept, so one
 * instance can serve many views.
 */
package unnamed
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat as ViewInsets
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import ru.obdetec.pinview.PinKeyboardView
import com.google.android.material.button.MaterialButton

/**
 * Window-insets callback shared by several screens: adds the bottom system inset
 * to the bottom padding or bottom margin of a screen's view. [kind] selects the screen.
 */
class WindowInsetsApplier(@JvmField val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Every argument is cast without a check, so a wrong type or a null in any of the four
     * positions throws `ClassCastException`, even for a `Rect` the branch does not use. The return
     * value is always `Unit`, which suits a callback whose result is ignored.
     */
    override fun invoke(view: Any?, insets: Any?, padding: Any?, margin: Any?): Any? {
        // Each branch changes only the bottom edge: left, top and right padding are reread from
        // the view and passed back unchanged.
        return when (kind) {
            0 -> {
                // The view must be a `ConstraintLayout` here; kind 0 and every unlisted kind (the
                // `else` branch) behave the same way.
                val target = view as ConstraintLayout
                val windowInsets = insets as ViewInsets
                val paddingRect = padding as Rect
                // This cast has no use except to fail early when the fourth argument is not a
                // `Rect`.
                margin as Rect
                // The base is `paddingRect.bottom`, not the view's current bottom padding, so
                // calling this again on each insets change does not pile up. For example, with a
                // `bottomWindowSize` of 48 and a stored bottom of 16, the bottom padding is 64 on
                // every call.
                target.setPadding(target.getPaddingLeft(), target.getPaddingTop(), target.getPaddingRight(), windowInsets.bottomWindowSize + paddingRect.bottom)
                Unit
            }
            1 -> {
                val target = view as LinearLayout
                val windowInsets = insets as ViewInsets
                val paddingRect = padding as Rect
                margin as Rect
                target.setPadding(target.getPaddingLeft(), target.getPaddingTop(), target.getPaddingRight(), windowInsets.bottomWindowSize + paddingRect.bottom)
                Unit
            }
            // Unlike the padding branches, this one ignores both `Rect`s. The bottom margin
            // becomes the inset value alone, and any margin declared in layout is replaced.
            2 -> {
                val target = view as PinKeyboardView
                val windowInsets = insets as ViewInsets
                padding as Rect
                margin as Rect
                // This cast throws if the parent gave the view layout params that do not extend
                // `MarginLayoutParams`.
                val lp = target.getLayoutParams() as ViewGroup.MarginLayoutParams
                // Same pattern as the others: the value is computed fresh from the insets each
                // time, so repeated calls give a stable margin.
                lp.bottomMargin = windowInsets.bottomWindowSize
                // Assigning the params back is what asks the view to lay out again, so writing the
                // field alone is not enough.
                target.setLayoutParams(lp)
                Unit
            }
            // Like kind 2, this uses no stored `Rect`: the bottom padding equals the inset
            // exactly, so padding set in layout is dropped.
            3 -> {
                val target = view as RecyclerView
                val windowInsets = insets as ViewInsets
                padding as Rect
                margin as Rect
                target.setPadding(target.getPaddingLeft(), target.getPaddingTop(), target.getPaddingRight(), windowInsets.bottomWindowSize)
                Unit
            }
            // Margin-based branch: the stored margin `Rect`, not the padding one, supplies the
            // base value.
            4 -> {
                val button = view as MaterialButton
                val windowInsets = insets as ViewInsets
                padding as Rect
                val marginRect = margin as Rect
                val lp = button.getLayoutParams() as ViewGroup.MarginLayoutParams
                // For example, a `bottomWindowSize` of 48 and a stored `marginRect.bottom` of 24
                // give a bottom margin of 72, however many times the insets are dispatched.
                lp.bottomMargin = windowInsets.bottomWindowSize + marginRect.bottom
                button.setLayoutParams(lp)
                Unit
            }
            5 -> {
                val target = view as RecyclerView
                val windowInsets = insets as ViewInsets
                val paddingRect = padding as Rect
                margin as Rect
                target.setPadding(target.getPaddingLeft(), target.getPaddingTop(), target.getPaddingRight(), windowInsets.bottomWindowSize + paddingRect.bottom)
                Unit
            }
            6 -> {
                val target = view as RecyclerView
                val windowInsets = insets as ViewInsets
                val paddingRect = padding as Rect
                margin as Rect
                target.setPadding(target.getPaddingLeft(), target.getPaddingTop(), target.getPaddingRight(), windowInsets.bottomWindowSize + paddingRect.bottom)
                Unit
            }
            // Kinds 5, 6, 7 and 10 are identical. Each is padding-based on a `RecyclerView` and
            // keeps its stored bottom padding, unlike kind 3.
            7 -> {
                val target = view as RecyclerView
                val windowInsets = insets as ViewInsets
                val paddingRect = padding as Rect
                margin as Rect
                target.setPadding(target.getPaddingLeft(), target.getPaddingTop(), target.getPaddingRight(), windowInsets.bottomWindowSize + paddingRect.bottom)
                Unit
            }
            // A `NestedScrollView` gets the same padding rule as the lists.
            8 -> {
                val target = view as NestedScrollView
                val windowInsets = insets as ViewInsets
                val paddingRect = padding as Rect
                margin as Rect
                target.setPadding(target.getPaddingLeft(), target.getPaddingTop(), target.getPaddingRight(), windowInsets.bottomWindowSize + paddingRect.bottom)
                Unit
            }
            // Kinds 9, 16 and 18 apply the margin rule to a `LinearLayout`, while kinds 1, 15 and
            // 19 apply the padding rule to the same view type.
            9 -> {
                val target = view as LinearLayout
                val windowInsets = insets as ViewInsets
                padding as Rect
                val marginRect = margin as Rect
                val lp = target.getLayoutParams() as ViewGroup.MarginLayoutParams
                lp.bottomMargin = windowInsets.bottomWindowSize + marginRect.bottom
                target.setLayoutParams(lp)
                Unit
            }
            10 -> {
                val target = view as RecyclerView
                val windowInsets = insets as ViewInsets
                val paddingRect = padding as Rect
                margin as Rect
                target.setPadding(target.getPaddingLeft(), target.getPaddingTop(), target.getPaddingRight(), windowInsets.bottomWindowSize + paddingRect.bottom)
                Unit
            }
            11 -> {
                // Kinds 4, 11, 12, 13, 17, 21 and 22 all move a `MaterialButton` by the same
                // margin rule; only the number differs.
                val button = view as MaterialButton
                val windowInsets = insets as ViewInsets
                padding as Rect
                val marginRect = margin as Rect
                val lp = button.getLayoutParams() as ViewGroup.MarginLayoutParams
                lp.bottomMargin = windowInsets.bottomWindowSize + marginRect.bottom
                button.setLayoutParams(lp)
                Unit
            }
            12 -> {
                val button = view as MaterialButton
                val windowInsets = insets as ViewInsets
                padding as Rect
                val marginRect = margin as Rect
                val lp = button.getLayoutParams() as ViewGroup.MarginLayoutParams
                lp.bottomMargin = windowInsets.bottomWindowSize + marginRect.bottom
                button.setLayoutParams(lp)
                Unit
            }
            13 -> {
                val button = view as MaterialButton
                val windowInsets = insets as ViewInsets
                padding as Rect
                val marginRect = margin as Rect
                val lp = button.getLayoutParams() as ViewGroup.MarginLayoutParams
                lp.bottomMargin = windowInsets.bottomWindowSize + marginRect.bottom
                button.setLayoutParams(lp)
                Unit
            }
            14 -> {
                // A `RelativeLayout` root gets the padding rule, keeping its stored bottom
                // padding.
                val target = view as RelativeLayout
                val windowInsets = insets as ViewInsets
                val paddingRect = padding as Rect
                margin as Rect
                target.setPadding(target.getPaddingLeft(), target.getPaddingTop(), target.getPaddingRight(), windowInsets.bottomWindowSize + paddingRect.bottom)
                Unit
            }
            15 -> {
                val target = view as LinearLayout
                val windowInsets = insets as ViewInsets
                val paddingRect = padding as Rect
                margin as Rect
                target.setPadding(target.getPaddingLeft(), target.getPaddingTop(), target.getPaddingRight(), windowInsets.bottomWindowSize + paddingRect.bottom)
                Unit
            }
            16 -> {
                val target = view as LinearLayout
                val windowInsets = insets as ViewInsets
                padding as Rect
                val marginRect = margin as Rect
                val lp = target.getLayoutParams() as ViewGroup.MarginLayoutParams
                lp.bottomMargin = windowInsets.bottomWindowSize + marginRect.bottom
                target.setLayoutParams(lp)
                Unit
            }
            17 -> {
                val button = view as MaterialButton
                val windowInsets = insets as ViewInsets
                padding as Rect
                val marginRect = margin as Rect
                val lp = button.getLayoutParams() as ViewGroup.MarginLayoutParams
                lp.bottomMargin = windowInsets.bottomWindowSize + marginRect.bottom
                button.setLayoutParams(lp)
                Unit
            }
            18 -> {
                val target = view as LinearLayout
                val windowInsets = insets as ViewInsets
                padding as Rect
                val marginRect = margin as Rect
                val lp = target.getLayoutParams() as ViewGroup.MarginLayoutParams
                lp.bottomMargin = windowInsets.bottomWindowSize + marginRect.bottom
                target.setLayoutParams(lp)
                Unit
            }
            19 -> {
                val target = view as LinearLayout
                val windowInsets = insets as ViewInsets
                val paddingRect = padding as Rect
                margin as Rect
                target.setPadding(target.getPaddingLeft(), target.getPaddingTop(), target.getPaddingRight(), windowInsets.bottomWindowSize + paddingRect.bottom)
                Unit
            }
            20 -> {
                // This branch accepts any `View`, so it is the only one whose cast cannot fail for
                // a view argument.
                val target = view as android.view.View
                val windowInsets = insets as ViewInsets
                val paddingRect = padding as Rect
                margin as Rect
                target.setPadding(target.getPaddingLeft(), target.getPaddingTop(), target.getPaddingRight(), windowInsets.bottomWindowSize + paddingRect.bottom)
                Unit
            }
            21 -> {
                val button = view as MaterialButton
                val windowInsets = insets as ViewInsets
                padding as Rect
                val marginRect = margin as Rect
                val lp = button.getLayoutParams() as ViewGroup.MarginLayoutParams
                lp.bottomMargin = windowInsets.bottomWindowSize + marginRect.bottom
                button.setLayoutParams(lp)
                Unit
            }
            22 -> {
                val button = view as MaterialButton
                val windowInsets = insets as ViewInsets
                padding as Rect
                val marginRect = margin as Rect
                val lp = button.getLayoutParams() as ViewGroup.MarginLayoutParams
                lp.bottomMargin = windowInsets.bottomWindowSize + marginRect.bottom
                button.setLayoutParams(lp)
                Unit
            }
            else -> {
                // Any `kind` outside 0 to 22 ends here and is treated like kind 0. An out-of-range
                // value raises no error unless the view is not a `ConstraintLayout`.
                val target = view as ConstraintLayout
                val windowInsets = insets as ViewInsets
                val paddingRect = padding as Rect
                margin as Rect
                target.setPadding(target.getPaddingLeft(), target.getPaddingTop(), target.getPaddingRight(), windowInsets.bottomWindowSize + paddingRect.bottom)
                Unit
            }
        }
    }

    companion object {
        /**
         * For a screen root whose bottom is padded by its own button rule (WelcomeScreen): the
         * root's top padding is the status bar inset added to the stored top padding.
         */
        @JvmStatic
        fun apply(view: View, insets: WindowInsetsCompat, padding: Rect, margin: Rect) {
            // Only the top edge changes, with the stored `padding.top` as the base and no
            // accumulation across calls. The current bottom padding is passed back as is, so this
            // can be combined with a padding-based `kind` that sets the bottom.
            view.setPadding(view.paddingLeft, insets.topWindowSize + padding.top, view.paddingRight, view.paddingBottom)
        }
    }
}
