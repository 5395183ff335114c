/*
 * Shifts one view of a chosen screen away from the window insets: the integer variant picks a when
 * branch, and each call casts the untyped target to that branch's view class, reads an inset from
 * the insets object through the aliased helpers, and writes it into the view's bottom padding or
 * its top or bottom margin. The padding and margin Rects give base values that most branches add
 * to the inset, so each result depends on those Rects and not on the view's current padding or
 * margins. Margin branches edit the existing MarginLayoutParams in place and then assign them back
 * to the view.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding
import androidx.core.view.WindowInsetsCompat as AppWindowInsets
import unnamed.ViewInsetsKt.getNavigationBarBottomInset as bottomInset
import unnamed.ViewInsetsKt.getSystemGestureLeftInset as topInset
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

/**
 * Window insets callbacks of several screens, chosen by [variant].
 * Each one adds the system bar insets to the view's padding or margins.
 */
class WindowInsetsApplier3(@JvmField val variant: Int) : Function4<Any, AppWindowInsets, Rect, Rect, Unit> {

    /**
     * Each call overwrites one side with an absolute value computed from a Rect and the inset, so
     * repeated calls with the same arguments give the same layout instead of stacking. A target of
     * another class, or layout params that are not MarginLayoutParams, makes a cast throw.
     */
    override fun invoke(target: Any, insets: AppWindowInsets, padding: Rect, margin: Rect) {
        // Variants 0 through 28 each have their own branch; any other value, negative or above 28,
        // falls to the else branch.
        when (variant) {
            0 -> {
                // AccessKeysScreen
                val view: View = target as RecyclerView
                // updatePadding changes only the bottom side, and left, top and right keep the
                // view's current values. For example, an inset of 48 and a padding.bottom of 16
                // give a bottom padding of 64.
                view.updatePadding(bottom = bottomInset(insets) + padding.bottom)
            }
            1 -> {
                // AcquirerConnectScreen
                val view: View = target as LinearLayout
                view.updatePadding(bottom = bottomInset(insets) + padding.bottom)
            }
            2 -> {
                // AcquirerPhonePaymentPickerScreen
                val view: View = target as LinearLayout
                // This cast needs the parent layout to have given the view MarginLayoutParams, and
                // the same params object is then changed in place.
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = bottomInset(insets) + margin.bottom
                // Assigning the params back through setLayoutParams requests a new layout;
                // changing the fields alone would not be applied until some other layout pass.
                view.layoutParams = params
            }
            3 -> {
                // AcquirerScreen
                val view: View = target as LinearLayout
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = bottomInset(insets) + margin.bottom
                view.layoutParams = params
            }
            4 -> {
                // AcquirersListScreen
                val view: View = target as RecyclerView
                // Unlike branch 0, padding.bottom is not added, so the bottom padding equals the
                // inset alone, for example 48 for an inset of 48.
                view.updatePadding(bottom = bottomInset(insets))
            }
            5 -> {
                // AddCardActivity
                val view: View = target as WebView
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                // Both margins come from the inset helpers only, and the margin Rect is not read,
                // so any base margin from it is dropped.
                params.topMargin = topInset(insets)
                params.bottomMargin = bottomInset(insets)
                view.layoutParams = params
            }
            6 -> {
                // AddCheckingAccountScreen
                val view: View = target as ConstraintLayout
                view.updatePadding(bottom = bottomInset(insets) + padding.bottom)
            }
            7 -> {
                // AgreementOfProcessingPersonalDataScreen
                val button = target as MaterialButton
                val params = button.layoutParams as ViewGroup.MarginLayoutParams
                // This follows the same rule as branch 2, applied to a button: with an inset of 48
                // and a margin.bottom of 24, bottomMargin becomes 72.
                params.bottomMargin = bottomInset(insets) + margin.bottom
                button.layoutParams = params
            }
            8 -> {
                // AgreementsScreen
                val view: View = target as LinearLayout
                view.updatePadding(bottom = bottomInset(insets) + padding.bottom)
            }
            9 -> {
                // AlreadyRegisteredScreen
                val button = target as MaterialButton
                val params = button.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = bottomInset(insets) + margin.bottom
                button.layoutParams = params
            }
            10 -> {
                // AnalyzeFaceErrorScreen
                val view: View = target as RelativeLayout
                // The extra bottom padding shrinks the area left for the RelativeLayout's children
                // instead of moving the layout itself.
                view.updatePadding(bottom = bottomInset(insets) + padding.bottom)
            }
            11 -> {
                // AnalyzeFaceIntroScreen
                val button = target as MaterialButton
                val params = button.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = bottomInset(insets) + margin.bottom
                button.layoutParams = params
            }
            12 -> {
                // AnalyzeFaceScreen
                val view: View = target as MaterialTextView
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                // Only the top margin is set here, from topInset plus margin.top; the bottom
                // margin keeps whatever value the params already held.
                params.topMargin = topInset(insets) + margin.top
                view.layoutParams = params
            }
            13 -> {
                // AppUsageRulesScreen
                val button = target as MaterialButton
                val params = button.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = bottomInset(insets) + margin.bottom
                button.layoutParams = params
            }
            14 -> {
                // AprooveRegistrationScreen
                val view: View = target as RelativeLayout
                view.updatePadding(bottom = bottomInset(insets) + padding.bottom)
            }
            15 -> {
                // AutoPaymentActivity
                val view: View = target as LinearLayout
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = bottomInset(insets) + margin.bottom
                view.layoutParams = params
            }
            16 -> {
                // BannersControlScreen
                val button = target as MaterialButton
                val params = button.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = bottomInset(insets) + margin.bottom
                button.layoutParams = params
            }
            17 -> {
                // BillActivity
                val view: View = target as MaterialCardView
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = bottomInset(insets) + margin.bottom
                view.layoutParams = params
            }
            18 -> {
                // BillNoInternetActivity
                val button = target as MaterialButton
                val params = button.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = bottomInset(insets) + margin.bottom
                button.layoutParams = params
            }
            19 -> {
                // BillOnboardingScreen
                val button = target as MaterialButton
                val params = button.layoutParams as ViewGroup.MarginLayoutParams
                // As in branch 12, only the top margin changes, here on a button.
                params.topMargin = topInset(insets) + margin.top
                button.layoutParams = params
            }
            20 -> {
                // CardsActivity
                val view: View = target as LinearLayout
                // The padding Rect is ignored, as in branches 4 and 23, so any base bottom padding
                // is replaced by the inset.
                view.updatePadding(bottom = bottomInset(insets))
            }
            21 -> {
                // ChangeRegionOfActivityScreen
                val button = target as MaterialButton
                val params = button.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = bottomInset(insets) + margin.bottom
                button.layoutParams = params
            }
            22 -> {
                // CheckScreen
                val view: View = target as LinearLayout
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                // margin.bottom is read into a local first; the result is the same as in the other
                // bottom-margin branches.
                val bottom = margin.bottom
                params.bottomMargin = bottomInset(insets) + bottom
                view.layoutParams = params
            }
            23 -> {
                // CheckingAccountsScreen
                val view: View = target as RecyclerView
                view.updatePadding(bottom = bottomInset(insets))
            }
            24 -> {
                // ChooseRegionActivity
                val view: View = target as LinearLayout
                view.updatePadding(bottom = bottomInset(insets) + padding.bottom)
            }
            25 -> {
                // ConfirmPhoneNumberActivity
                val view: View = target as LinearLayout
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = bottomInset(insets) + margin.bottom
                view.layoutParams = params
            }
            26 -> {
                // ConfirmUnregisterScreen
                val button = target as MaterialButton
                val params = button.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = bottomInset(insets) + margin.bottom
                button.layoutParams = params
            }
            27 -> {
                // ConfirmUpdatePhoneScreen
                val button = target as MaterialButton
                val params = button.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = bottomInset(insets) + margin.bottom
                button.layoutParams = params
            }
            28 -> {
                // CreateAccessKeyScreen
                val button = target as MaterialButton
                val params = button.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = bottomInset(insets) + margin.bottom
                button.layoutParams = params
            }
            else -> {
                // CreatedAccessKeyScreen
                val view: View = target as LinearLayout
                // Because this branch catches every unmatched variant, an unexpected variant still
                // casts the target to LinearLayout and throws if it is any other view class.
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = bottomInset(insets) + margin.bottom
                view.layoutParams = params
            }
        }
    }
}
