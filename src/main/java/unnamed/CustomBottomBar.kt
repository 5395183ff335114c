/*
 * Builds and styles a Material transient bottom bar around an inflated custom content view. The
 * factory first walks up from the given view to choose a host. The host is the nearest
 * CoordinatorLayout, or the window content frame, or else the outermost other FrameLayout passed
 * on the way. It inflates the content layout against that host and uses the same view as both the
 * content and the animation callback. It then sets an indefinite duration, outline clipping, zero
 * padding and side and bottom margins. getContentView later reads that content back as the bar
 * view's first child.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.cyrabex.samoz.samozan.widget.CustomTransientBottomBarView
import com.gnivts.selfemployed.R
import com.google.android.material.snackbar.BaseTransientBottomBar

class CustomBottomBar(
    targetParent: ViewGroup,
    content: CustomTransientBottomBarView,
    callback: CustomTransientBottomBarView
) : BaseTransientBottomBar<CustomBottomBar>(targetParent, content, callback) {
    companion object {
        const val LENGTH_SHORT = 0
    }

    fun getContentView(): CustomTransientBottomBarView {
        // The cast throws if the bar view's first child is not the custom content view.
        return view.getChildAt(0) as CustomTransientBottomBarView
    }

    object Factory {
        fun create(
            view: View
        ): CustomBottomBar {
            // Null here means no CoordinatorLayout or FrameLayout lies between the view and the
            // root.
            val parent = findSuitableParent(view)
                ?: throw IllegalStateException("No suitable parent found from the given view. Please provide a valid view.")
            // The parent only supplies layout parameters here; with attachToRoot false the view is
            // not added to it.
            val customTransientBottomBarView =
                LayoutInflater.from(view.context)
                    .inflate(
                        R.layout.layout_custom_bottom_bar,
                        parent,
                        false
                    ) as CustomTransientBottomBarView
            // The constructor types the callback as the content view, so one inflated view plays
            // both roles.
            val customBottomBar = CustomBottomBar(
                parent,
                customTransientBottomBarView,
                customTransientBottomBarView
            )

            val rounded = RoundedOutlineProvider()

            customBottomBar.apply {
                // The bar stays shown until it is dismissed in code.
                setDuration(BaseTransientBottomBar.LENGTH_INDEFINITE)
            }

            customBottomBar.view.apply {
                this.outlineProvider = rounded
                // Clipping makes the outline provider's shape trim the background and all
                // children.
                this.clipToOutline = true

                setPadding(0, 0, 0, 0)
                // The cast throws if the bar view's params do not support margins.
                val layoutParams =
                    this.layoutParams as ViewGroup.MarginLayoutParams

                // If the two dimensions resolve to 12 and 56 px, the bar sits 68 px above the
                // host's bottom edge.
                layoutParams.bottomMargin =
                    context.resources.getDimensionPixelSize(R.dimen.margin_12) +
                            context.resources.getDimensionPixelSize(R.dimen.margin_56)

                layoutParams.leftMargin =
                    context.resources.getDimensionPixelSize(R.dimen.margin_12)

                layoutParams.rightMargin =
                    context.resources.getDimensionPixelSize(R.dimen.margin_12)

                // Reassigning the params applies the changed margins.
                this.layoutParams = layoutParams
                this.setBackgroundResource(R.color.base50)
            }

            return customBottomBar
        }

        /**
         * Returns early on a CoordinatorLayout or the content frame. Otherwise it keeps the last
         * FrameLayout seen, which is the outermost one, and returns it or null. A null view ends
         * the loop after one pass and gives null.
         */
        fun findSuitableParent(view: View?): ViewGroup? {
            var currentView = view
            var parent: ViewGroup? = null
            do {
                if (currentView is CoordinatorLayout) {
                    // We've found a CoordinatorLayout, use it
                    return currentView
                } else if (currentView is FrameLayout) {
                    // The walk stops at the content frame, so it never climbs into the window
                    // decor above it.
                    if (currentView.id == android.R.id.content) {
                        // If we've reached the content view, use it
                        return currentView
                    } else {
                        // Remember the last FrameLayout in case we don't find a CoordinatorLayout
                        parent = currentView
                    }
                }

                // Traverse up the view hierarchy
                currentView = currentView?.parent as? View

            } while (currentView != null)

            // If we've found a FrameLayout but no CoordinatorLayout, use the last FrameLayout we found
            return parent
        }
    }
}
