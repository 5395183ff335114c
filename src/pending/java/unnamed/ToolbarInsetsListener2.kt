/*
 * Each call lowers one screen's toolbar by the top inset. The constructor fixes kind and target,
 * and kind decides which type target is cast to. The listener then gives that toolbar's layout
 * params a new top margin, taken from the topWindowSize extension of a WindowInsetsCompat
 * (imported as SystemInsets). The margin is set outright rather than added, so repeated calls with
 * the same insets give the same layout. There is no required order of calls, and no state is
 * shared between calls.
 */
package unnamed
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize

import android.graphics.Rect
import android.view.ViewGroup
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.error.ScanDocumentErrorScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.intro.ScanDocumentIntroScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail.PartnerInfoScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.phones.PhonesScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.auth.PinAuthScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.ReceiptListScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.reports.ReportsScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectDefaultApp.SoftposSelectDefaultServiceScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.TaxDetailScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket.TicketScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.unregister.UnregisterScreen
import com.cyrabex.samoz.samozan.view.main.pfr.SuccessPfrActivity
import com.google.android.material.appbar.AppBarLayout
import androidx.core.view.WindowInsetsCompat as SystemInsets

// Moves the toolbar of the target screen below the top system inset.
class ToolbarInsetsListener2 (
    private val kind: Int,
    private val target: Any,
) : Function4<Any, Any, Any, Any, Unit> {
    /**
     * Every cast below throws ClassCastException when the caller pairs a kind with the wrong
     * target or argument types; nothing is caught here.
     */
    override fun invoke(v: Any, insets: Any, initial: Any, windowInsets: Any): Unit {
        // Kind picks which screen type target is cast to; each branch sets the same top margin on
        // that screen's toolbar.
        when (kind) {
            // Unlike the other branches, this one moves toolbarContainer rather than toolbar.
            0 -> {
                // The target is cast before any argument, so a mismatched kind and target fails
                // here, before the arguments are checked.
                val screen = target as PartnerInfoScreen
                v as AppBarLayout
                // Insets is the only argument whose value is read, and it must be a
                // WindowInsetsCompat.
                insets as SystemInsets
                initial as Rect
                // Initial and windowInsets are cast but not read; the casts only make a wrong
                // argument type fail at once.
                windowInsets as Rect
                // With topWindowSize 63, the container's top margin becomes 63, whatever margin it
                // had before.
                val toolbarContainer = screen.binding.toolbarContainer
                // Assigning layoutParams back, rather than only changing the field, makes the view
                // request a new layout so the margin takes effect.
                toolbarContainer.layoutParams =
                    (toolbarContainer.layoutParams as ViewGroup.MarginLayoutParams).apply { topMargin = insets.topWindowSize }
            }

            // kind 1 (PfrHistoryActivity's toolbar) moved into PfrHistoryActivity.onCreate.

            2 -> {
                // No branch matches 1, so kind 1 falls through to the else branch and needs an
                // UnregisterScreen target.
                val screen = target as PhonesScreen
                // The v argument is only type-checked; the view that moves is the screen's binding
                // toolbar, not v.
                v as AppBarLayout
                insets as SystemInsets
                initial as Rect
                windowInsets as Rect
                val toolbar = screen.binding.toolbar
                // With topWindowSize 24, the margin is 24 after the first call and stays 24 after
                // every later call, because it is assigned, not incremented.
                toolbar.layoutParams =
                    (toolbar.layoutParams as ViewGroup.MarginLayoutParams).apply { topMargin = insets.topWindowSize }
            }

            3 -> {
                // Kind 3 expects a PinAuthScreen target.
                val screen = target as PinAuthScreen
                v as AppBarLayout
                insets as SystemInsets
                initial as Rect
                windowInsets as Rect
                val toolbar = screen.binding.toolbar
                // The cast to MarginLayoutParams throws if the toolbar's parent supplies params
                // without margins.
                toolbar.layoutParams =
                    (toolbar.layoutParams as ViewGroup.MarginLayoutParams).apply { topMargin = insets.topWindowSize }
            }

            4 -> {
                // Kind 4 expects a ReceiptListScreen target.
                val screen = target as ReceiptListScreen
                v as AppBarLayout
                insets as SystemInsets
                initial as Rect
                windowInsets as Rect
                val toolbar = screen.binding.toolbar
                toolbar.layoutParams =
                    (toolbar.layoutParams as ViewGroup.MarginLayoutParams).apply { topMargin = insets.topWindowSize }
            }

            5 -> {
                // Kind 5 expects a ReportsScreen target.
                val screen = target as ReportsScreen
                v as AppBarLayout
                insets as SystemInsets
                initial as Rect
                windowInsets as Rect
                val toolbar = screen.binding.toolbar
                toolbar.layoutParams =
                    (toolbar.layoutParams as ViewGroup.MarginLayoutParams).apply { topMargin = insets.topWindowSize }
            }

            6 -> {
                // Kind 6 expects a ScanDocumentErrorScreen target.
                val screen = target as ScanDocumentErrorScreen
                v as AppBarLayout
                insets as SystemInsets
                initial as Rect
                windowInsets as Rect
                val toolbar = screen.binding.toolbar
                toolbar.layoutParams =
                    (toolbar.layoutParams as ViewGroup.MarginLayoutParams).apply { topMargin = insets.topWindowSize }
            }

            7 -> {
                // Kind 7 expects a ScanDocumentIntroScreen target.
                val screen = target as ScanDocumentIntroScreen
                v as AppBarLayout
                insets as SystemInsets
                initial as Rect
                windowInsets as Rect
                val toolbar = screen.binding.toolbar
                toolbar.layoutParams =
                    (toolbar.layoutParams as ViewGroup.MarginLayoutParams).apply { topMargin = insets.topWindowSize }
            }

            8 -> {
                // Kind 8 expects a SoftposSelectDefaultServiceScreen target.
                val screen = target as SoftposSelectDefaultServiceScreen
                v as AppBarLayout
                insets as SystemInsets
                initial as Rect
                windowInsets as Rect
                val toolbar = screen.binding.toolbar
                toolbar.layoutParams =
                    (toolbar.layoutParams as ViewGroup.MarginLayoutParams).apply { topMargin = insets.topWindowSize }
            }

            9 -> {
                // Kind 9 is the only branch whose target is an activity rather than a screen, but
                // its toolbar is reached the same way, through binding.
                val activity = target as SuccessPfrActivity
                v as AppBarLayout
                insets as SystemInsets
                initial as Rect
                windowInsets as Rect
                // The toolbar comes from the activity's binding, so the activity must already hold
                // its binding when insets arrive.
                val toolbar = activity.binding.toolbar
                toolbar.layoutParams =
                    (toolbar.layoutParams as ViewGroup.MarginLayoutParams).apply { topMargin = insets.topWindowSize }
            }

            10 -> {
                // Kind 10 expects a TaxDetailScreen target.
                val screen = target as TaxDetailScreen
                v as AppBarLayout
                insets as SystemInsets
                initial as Rect
                windowInsets as Rect
                val toolbar = screen.binding.toolbar
                toolbar.layoutParams =
                    (toolbar.layoutParams as ViewGroup.MarginLayoutParams).apply { topMargin = insets.topWindowSize }
            }

            11 -> {
                // Kind 11 is the highest kind with its own branch.
                val screen = target as TicketScreen
                v as AppBarLayout
                insets as SystemInsets
                initial as Rect
                windowInsets as Rect
                val toolbar = screen.binding.toolbar
                toolbar.layoutParams =
                    (toolbar.layoutParams as ViewGroup.MarginLayoutParams).apply { topMargin = insets.topWindowSize }
            }

            else -> {
                // Any kind not matched above, including negatives and values above 11, lands here
                // and needs an UnregisterScreen target.
                val screen = target as UnregisterScreen
                // The argument casts come after the target cast here as in every branch, so a
                // wrong target is always the first error raised.
                v as AppBarLayout
                insets as SystemInsets
                initial as Rect
                windowInsets as Rect
                val toolbar = screen.binding.toolbar
                // An inset of 0 sets the margin to 0, which clears any top margin set by an
                // earlier call.
                toolbar.layoutParams =
                    (toolbar.layoutParams as ViewGroup.MarginLayoutParams).apply { topMargin = insets.topWindowSize }
            }
        }
    }
}
