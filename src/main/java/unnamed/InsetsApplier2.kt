/*
 * Sets one view's bottom padding, or its top or bottom margin, from window insets so that its
 * content clears the system bars. The integer given at construction picks the type the target is
 * cast to and the edge that changes. Each call casts the four untyped arguments to a view, a
 * WindowInsetsCompat and two Rect values that hold the view's base padding and margin, then writes
 * the new value back. Most branches add the inset to the base value, not to the current one, so
 * repeated calls with the same base give the same result instead of growing.
 */
package unnamed

import androidx.core.view.WindowInsetsCompat
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize

import android.graphics.Rect
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

/**
 * Applies window insets to a screen's view as padding or margins; [kind] selects the view and the rule.
 */
class InsetsApplier2(
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * The arguments must be, in order, the view type matching kind, a WindowInsetsCompat, the base
     * padding Rect and the base margin Rect. Any other type makes a cast throw ClassCastException,
     * and so does null, because every cast is to a non-null type.
     */
    override fun invoke(
        target: Any?,
        windowInsets: Any?,
        paddingRect: Any?,
        marginRect: Any?,
    ): Any? {
        // The branches follow three patterns: bottom padding for 0, 3, 6, 7 and 8, top margin for
        // 1, 2 and 4, and bottom margin for 5, 9 and else; 10 sets both the top and bottom
        // margins.
        when (kind) {
            0 -> {
                val binding = target as RelativeLayout
                val insets = windowInsets as WindowInsetsCompat
                val paddings = paddingRect as Rect
                val margins = marginRect as Rect
                // Left, top and right padding keep their current values and only the bottom is
                // replaced, so a base bottom of 16 plus a bottom inset of 48 gives 64.
                binding.setPadding(
                    binding.paddingLeft,
                    binding.paddingTop,
                    binding.paddingRight,
                    paddings.bottom + insets.bottomWindowSize
                )
            }

            1 -> {
                val binding = target as MaterialTextView
                val insets = windowInsets as WindowInsetsCompat
                val paddings = paddingRect as Rect
                val margins = marginRect as Rect
                (binding.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = margins.top + insets.topWindowSize
                    binding.layoutParams = this
                }
            }

            2 -> {
                val binding = target as MaterialButton
                val insets = windowInsets as WindowInsetsCompat
                val paddings = paddingRect as Rect
                val margins = marginRect as Rect
                (binding.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = margins.top + insets.topWindowSize
                    binding.layoutParams = this
                }
            }

            3 -> {
                val binding = target as LinearLayout
                val insets = windowInsets as WindowInsetsCompat
                val paddings = paddingRect as Rect
                val margins = marginRect as Rect
                binding.setPadding(
                    binding.paddingLeft,
                    binding.paddingTop,
                    binding.paddingRight,
                    paddings.bottom + insets.bottomWindowSize
                )
            }

            4 -> {
                val binding = target as MaterialToolbar
                val insets = windowInsets as WindowInsetsCompat
                val paddings = paddingRect as Rect
                val margins = marginRect as Rect
                (binding.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // Unlike branches 1 and 2, this branch ignores the base top margin, so a
                    // margin set in the layout is replaced by the inset alone.
                    topMargin = insets.topWindowSize
                    binding.layoutParams = this
                }
            }

            5 -> {
                val binding = target as MaterialButton
                val insets = windowInsets as WindowInsetsCompat
                val paddings = paddingRect as Rect
                val margins = marginRect as Rect
                (binding.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    bottomMargin = margins.bottom + insets.bottomWindowSize
                    binding.layoutParams = this
                }
            }

            6 -> {
                val binding = target as LinearLayout
                val insets = windowInsets as WindowInsetsCompat
                val paddings = paddingRect as Rect
                val margins = marginRect as Rect
                binding.setPadding(
                    binding.paddingLeft,
                    binding.paddingTop,
                    binding.paddingRight,
                    paddings.bottom + insets.bottomWindowSize
                )
            }

            7 -> {
                val binding = target as LinearLayout
                val insets = windowInsets as WindowInsetsCompat
                val paddings = paddingRect as Rect
                val margins = marginRect as Rect
                // The bottom padding follows whichever is larger, the value from getImeBottomInset
                // or bottomWindowSize, so 800 and 48 give 800. No base padding is added here.
                val bottomInset = maxOf(
                    ViewInsetsKt.getImeBottomInset(insets),
                    insets.bottomWindowSize
                )
                binding.setPadding(
                    binding.paddingLeft,
                    binding.paddingTop,
                    binding.paddingRight,
                    bottomInset
                )
            }

            8 -> {
                val binding = target as RecyclerView
                val insets = windowInsets as WindowInsetsCompat
                val paddings = paddingRect as Rect
                val margins = marginRect as Rect
                // The bottom padding becomes the inset alone, so a base bottom padding from the
                // Rect is not kept.
                binding.setPadding(
                    binding.paddingLeft,
                    binding.paddingTop,
                    binding.paddingRight,
                    insets.bottomWindowSize
                )
            }

            9 -> {
                val binding = target as MaterialButton
                val insets = windowInsets as WindowInsetsCompat
                val paddings = paddingRect as Rect
                val margins = marginRect as Rect
                (binding.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    bottomMargin = margins.bottom + insets.bottomWindowSize
                    binding.layoutParams = this
                }
            }

            10 -> {
                val binding = target as WebView
                val insets = windowInsets as WindowInsetsCompat
                val paddings = paddingRect as Rect
                val margins = marginRect as Rect
                (binding.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // Both margins come from the insets alone, so any base margins are dropped.
                    topMargin = insets.topWindowSize
                    bottomMargin = insets.bottomWindowSize
                    binding.layoutParams = this
                }
            }

            else -> {
                // Any kind outside 0 to 10 lands here and is handled like 5 and 9, so the target
                // must then be a MaterialButton.
                val binding = target as MaterialButton
                val insets = windowInsets as WindowInsetsCompat
                val paddings = paddingRect as Rect
                val margins = marginRect as Rect
                (binding.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    bottomMargin = margins.bottom + insets.bottomWindowSize
                    binding.layoutParams = this
                }
            }
        }
        // Every branch returns Unit, because the Function4 signature requires a value.
        return Unit
    }
}
