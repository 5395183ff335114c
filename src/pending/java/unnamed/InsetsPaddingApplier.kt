/*
 * Adjusts one view's bottom margin, top margin or bottom padding from a WindowInsetsCompat value,
 * with the number fixed at construction choosing both the view type expected and the kind of
 * adjustment. Being a Function4, an instance can be handed to any callback that supplies the view,
 * the insets, a padding Rect and a margin Rect. Each call casts those untyped arguments to the
 * types its branch needs. Margin branches add an inset value to a side of the margin Rect and
 * write the layout params back, while padding branches add it to padding.bottom and keep the
 * view's other three padding values. Every branch returns Unit.
 */
package unnamed

import androidx.core.view.WindowInsetsCompat

import android.graphics.Rect
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer.AcquirerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer.paymentPicker.AcquirerPhonePaymentPickerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirerConnect.AcquirerConnectScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.addCheckingAccount.AddCheckingAccountScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.addPhone.AddPhoneScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.agreements.AgreementsScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.appUsageRules.AppUsageRulesScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bannersControl.BannersControlScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.billEditor.BillEditorScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.check.CheckScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.account.DossAccountScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect.DossConnectScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect.success.DossSuccessfulConnectScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.custom.DossInputPaymentAmountScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.payments.DossPaymentsScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.error.AnalyzeFaceErrorScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.intro.AnalyzeFaceIntroScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.complaints.ComplaintsScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.change.ChangePinScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.list.AccessKeysScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.region.change.ChangeRegionOfActivityScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.intro.AprooveRegistrationScreen
import com.cyrabex.samoz.samozan.view.authorization.registration.ChooseRegionActivity
import com.cyrabex.samoz.samozan.view.authorization.registration.ConfirmPhoneNumberActivity
import com.cyrabex.samoz.samozan.view.main.newSell.BillActivity
import com.cyrabex.samoz.samozan.view.main.newSell.BillNoInternetActivity
import com.cyrabex.samoz.samozan.view.main.newSell.onboarding.BillOnboardingScreen
import com.cyrabex.samoz.samozan.view.main.pfr.ControlIncomingActivity
import com.cyrabex.samoz.samozan.view.main.settings.AutoPaymentActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize as navigationBarBottomInset
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize as systemGestureLeftInset

/**
 * Window-insets listener shared by several screens; [branch] selects which view
 * gets its bottom (or top) margin or bottom padding adjusted by the system insets.
 */
class InsetsPaddingApplier(
    val branch: Int,
) : Function4<Any, Any?, Any?, Any?, Any?> {
    /**
     * Arguments arrive as Any and Any? and are cast inside each branch, so a mismatch between
     * branch and view type only shows up when the listener runs, as a ClassCastException; a null
     * insetsValue, paddingValue or marginValue also fails its non-null cast and throws.
     */
    override fun invoke(target: Any, insetsValue: Any?, paddingValue: Any?, marginValue: Any?): Any? {
        // The branch value never changes after construction, so one instance always applies the
        // same adjustment. The values 3, 6, 24 and 27, and any other unlisted value, fall through
        // to the else case.
        return when (branch) {
            0 -> {
                val saveButton = target as MaterialButton
                val insets = insetsValue as WindowInsetsCompat
                val padding = paddingValue as Rect
                val margin = marginValue as Rect
                val companion = AccessKeysScreen.Companion
                // The cast requires the button's parent to give it MarginLayoutParams; a parent
                // whose params lack margins makes this throw.
                val params = saveButton.layoutParams as ViewGroup.MarginLayoutParams
                // Worked example: navigationBarBottomInset 48 and margin.bottom 16 give
                // bottomMargin 64. The base is margin.bottom from the passed Rect, not the current
                // params.bottomMargin, so a repeat call with the same Rect yields 64 again instead
                // of growing to 112.
                params.bottomMargin = insets.navigationBarBottomInset + margin.bottom
                // Assigning the params back through setLayoutParams requests a new layout, which
                // makes the changed margin take effect; changing the field on the existing object
                // alone does not request one.
                saveButton.layoutParams = params
                // Unit is returned to satisfy the Any? result type of Function4, and callers get
                // nothing else back.
                Unit
            }
            1 -> {
                val bottomBarContainer = target as LinearLayout
                val insets = insetsValue as WindowInsetsCompat
                val padding = paddingValue as Rect
                val margin = marginValue as Rect
                val factory = AcquirerConnectScreen.FACTORY
                val params = bottomBarContainer.layoutParams as ViewGroup.MarginLayoutParams
                // Same margin rule as branch 0, applied to a LinearLayout, so the whole container
                // moves up while its own padding and children stay as they are.
                params.bottomMargin = insets.navigationBarBottomInset + margin.bottom
                bottomBarContainer.layoutParams = params
                Unit
            }
            2 -> {
                val providersRecycler = target as RecyclerView
                val insets = insetsValue as WindowInsetsCompat
                val padding = paddingValue as Rect
                val margin = marginValue as Rect
                val factory = AcquirerPhonePaymentPickerScreen.FACTORY
                // The padding base also comes from the supplied Rect: padding.bottom 8 plus inset
                // 48 gives 56, and repeating the call with the same Rect keeps 56 rather than
                // adding 48 again.
                val bottomInset = padding.bottom + insets.navigationBarBottomInset
                // Left, top and right are read back from the view's current padding, so only the
                // bottom edge changes and any padding set elsewhere on the other sides is
                // preserved.
                providersRecycler.setPadding(
                    providersRecycler.paddingLeft,
                    providersRecycler.paddingTop,
                    providersRecycler.paddingRight,
                    bottomInset,
                )
                Unit
            }
            4 -> {
                val saveButton = target as MaterialButton
                val insets = insetsValue as WindowInsetsCompat
                val padding = paddingValue as Rect
                val margin = marginValue as Rect
                val factory = AddCheckingAccountScreen.FACTORY
                val params = saveButton.layoutParams as ViewGroup.MarginLayoutParams
                // Same arithmetic as branch 0: the inset plus margin.bottom replaces whatever
                // bottom margin the button had.
                params.bottomMargin = insets.navigationBarBottomInset + margin.bottom
                saveButton.layoutParams = params
                Unit
            }
            5 -> {
                val saveButton = target as MaterialButton
                val insets = insetsValue as WindowInsetsCompat
                val padding = paddingValue as Rect
                val margin = marginValue as Rect
                val factory = AddPhoneScreen.FACTORY
                val params = saveButton.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = insets.navigationBarBottomInset + margin.bottom
                saveButton.layoutParams = params
                Unit
            }
            7 -> {
                val doneButton = target as MaterialButton
                val insets = insetsValue as WindowInsetsCompat
                val padding = paddingValue as Rect
                val margin = marginValue as Rect
                val delegatedProperties = AgreementsScreen.delegatedProperties
                val params = doneButton.layoutParams as ViewGroup.MarginLayoutParams
                // Same bottom-margin rule as the other MaterialButton branches.
                params.bottomMargin = insets.navigationBarBottomInset + margin.bottom
                doneButton.layoutParams = params
                Unit
            }
            8 -> {
                val rootContainer = target as LinearLayout
                val insets = insetsValue as WindowInsetsCompat
                val padding = paddingValue as Rect
                val margin = marginValue as Rect
                val factory = AnalyzeFaceErrorScreen.FACTORY
                val params = rootContainer.layoutParams as ViewGroup.MarginLayoutParams
                // Here the LinearLayout itself is lifted by its margin, so everything inside it
                // shifts up together by the inset plus margin.bottom.
                params.bottomMargin = insets.navigationBarBottomInset + margin.bottom
                rootContainer.layoutParams = params
                Unit
            }
            9 -> {
                val bottomBar = target as RelativeLayout
                val insets = insetsValue as WindowInsetsCompat
                val padding = paddingValue as Rect
                val margin = marginValue as Rect
                val companion = AnalyzeFaceIntroScreen.companion
                // With padding.bottom 0 and inset 48 the bar's bottom padding becomes 48, which
                // pushes its children up while its background still covers the padded area.
                val bottomInset = padding.bottom + insets.navigationBarBottomInset
                bottomBar.setPadding(
                    bottomBar.paddingLeft,
                    bottomBar.paddingTop,
                    bottomBar.paddingRight,
                    bottomInset,
                )
                Unit
            }
            10 -> {
                val content = target as LinearLayout
                val insets = insetsValue as WindowInsetsCompat
                val padding = paddingValue as Rect
                val margin = marginValue as Rect
                val delegatedProperties = AppUsageRulesScreen.delegatedProperties
                val bottomInset = padding.bottom + insets.navigationBarBottomInset
                // Padding, unlike a margin, keeps this LinearLayout's bounds where they are and
                // only shrinks the area its children are laid out in.
                content.setPadding(
                    content.paddingLeft,
                    content.paddingTop,
                    content.paddingRight,
                    bottomInset,
                )
                Unit
            }
            11 -> {
                val saveButton = target as MaterialButton
                val insets = insetsValue as WindowInsetsCompat
                val padding = paddingValue as Rect
                val margin = marginValue as Rect
                val companion = AprooveRegistrationScreen.companion
                val params = saveButton.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = insets.navigationBarBottomInset + margin.bottom
                saveButton.layoutParams = params
                Unit
            }
            12 -> {
                val bottomContainer = target as LinearLayout
                val insets = insetsValue as WindowInsetsCompat
                val padding = paddingValue as Rect
                val margin = marginValue as Rect
                val companion = AutoPaymentActivity.companion
                // Same padding rule as branch 2: the bottom padding becomes padding.bottom plus
                // the inset, recomputed from the Rect on each call.
                val bottomInset = padding.bottom + insets.navigationBarBottomInset
                bottomContainer.setPadding(
                    bottomContainer.paddingLeft,
                    bottomContainer.paddingTop,
                    bottomContainer.paddingRight,
                    bottomInset,
                )
                Unit
            }
            13 -> {
                val bannersRecycler = target as RecyclerView
                val insets = insetsValue as WindowInsetsCompat
                val padding = paddingValue as Rect
                val margin = marginValue as Rect
                val delegatedProperties = BannersControlScreen.delegatedProperties
                val bottomInset = padding.bottom + insets.navigationBarBottomInset
                // The list's bottom padding grows by the inset while its left, top and right
                // padding are kept.
                bannersRecycler.setPadding(
                    bannersRecycler.paddingLeft,
                    bannersRecycler.paddingTop,
                    bannersRecycler.paddingRight,
                    bottomInset,
                )
                Unit
            }
            14 -> {
                val toolbarContainer = target as LinearLayout
                val insets = insetsValue as WindowInsetsCompat
                val padding = paddingValue as Rect
                val margin = marginValue as Rect
                val companion = BillActivity.companion
                val params = toolbarContainer.layoutParams as ViewGroup.MarginLayoutParams
                // Although this view is named toolbarContainer, its bottom margin is what changes
                // here, exactly as in the other margin branches.
                params.bottomMargin = insets.navigationBarBottomInset + margin.bottom
                toolbarContainer.layoutParams = params
                Unit
            }
            15 -> {
                val saveButton = target as MaterialButton
                val insets = insetsValue as WindowInsetsCompat
                val padding = paddingValue as Rect
                val margin = marginValue as Rect
                val companion = BillEditorScreen.companion
                val params = saveButton.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = insets.navigationBarBottomInset + margin.bottom
                saveButton.layoutParams = params
                Unit
            }
            16 -> {
                val rootContainer = target as LinearLayout
                val insets = insetsValue as WindowInsetsCompat
                val padding = paddingValue as Rect
                val margin = marginValue as Rect
                val companion = BillNoInternetActivity.Companion
                val bottomInset = padding.bottom + insets.navigationBarBottomInset
                rootContainer.setPadding(
                    rootContainer.paddingLeft,
                    rootContainer.paddingTop,
                    rootContainer.paddingRight,
                    bottomInset,
                )
                Unit
            }
            17 -> {
                val nextButton = target as MaterialButton
                val insets = insetsValue as WindowInsetsCompat
                val padding = paddingValue as Rect
                val margin = marginValue as Rect
                val companion = BillOnboardingScreen.companion
                val params = nextButton.layoutParams as ViewGroup.MarginLayoutParams
                // The only branch that changes the top edge: it uses systemGestureLeftInset plus
                // margin.top, for example 24 + 16 = 40, and leaves bottomMargin untouched.
                params.topMargin = insets.systemGestureLeftInset + margin.top
                nextButton.layoutParams = params
                Unit
            }
            18 -> {
                val actionButton = target as MaterialButton
                val insets = insetsValue as WindowInsetsCompat
                val padding = paddingValue as Rect
                val margin = marginValue as Rect
                val factory = ChangePinScreen.FACTORY
                val params = actionButton.layoutParams as ViewGroup.MarginLayoutParams
                // Same bottom-margin rule as branch 0, applied to this branch's button.
                params.bottomMargin = insets.navigationBarBottomInset + margin.bottom
                actionButton.layoutParams = params
                Unit
            }
            19 -> {
                val regionsRecycler = target as RecyclerView
                val insets = insetsValue as WindowInsetsCompat
                val padding = paddingValue as Rect
                val margin = marginValue as Rect
                val companion = ChangeRegionOfActivityScreen.Companion
                // Same padding rule as the other RecyclerView branches: padding.bottom from the
                // Rect plus the inset.
                val bottomInset = padding.bottom + insets.navigationBarBottomInset
                regionsRecycler.setPadding(
                    regionsRecycler.paddingLeft,
                    regionsRecycler.paddingTop,
                    regionsRecycler.paddingRight,
                    bottomInset,
                )
                Unit
            }
            20 -> {
                val bottomSheet = target as MaterialCardView
                val insets = insetsValue as WindowInsetsCompat
                val padding = paddingValue as Rect
                val margin = marginValue as Rect
                val companion = CheckScreen.companion
                val params = bottomSheet.layoutParams as ViewGroup.MarginLayoutParams
                // For the MaterialCardView the margin moves the whole card, background included,
                // up by the inset plus margin.bottom.
                params.bottomMargin = insets.navigationBarBottomInset + margin.bottom
                bottomSheet.layoutParams = params
                Unit
            }
            21 -> {
                val continueButton = target as MaterialButton
                val insets = insetsValue as WindowInsetsCompat
                val padding = paddingValue as Rect
                val margin = marginValue as Rect
                val delegatedProperties = ChooseRegionActivity.delegatedProperties
                val params = continueButton.layoutParams as ViewGroup.MarginLayoutParams
                // Same bottom-margin rule as branch 0; the cast throws if the parent does not give
                // MarginLayoutParams.
                params.bottomMargin = insets.navigationBarBottomInset + margin.bottom
                continueButton.layoutParams = params
                Unit
            }
            22 -> {
                val messagesRecycler = target as RecyclerView
                val insets = insetsValue as WindowInsetsCompat
                val padding = paddingValue as Rect
                val margin = marginValue as Rect
                val companion = ComplaintsScreen.companion
                // Unlike the other padding branches, padding.bottom is not added: the bottom
                // padding becomes exactly navigationBarBottomInset, for example 48 whatever bottom
                // padding the Rect holds.
                val bottomInset = insets.navigationBarBottomInset
                messagesRecycler.setPadding(
                    messagesRecycler.paddingLeft,
                    messagesRecycler.paddingTop,
                    messagesRecycler.paddingRight,
                    bottomInset,
                )
                Unit
            }
            23 -> {
                val descriptionContainer = target as ConstraintLayout
                val insets = insetsValue as WindowInsetsCompat
                val padding = paddingValue as Rect
                val margin = marginValue as Rect
                val companion = ConfirmPhoneNumberActivity.companion
                // Bottom padding on this ConstraintLayout is padding.bottom plus the inset, with
                // the other three sides kept from the view.
                val bottomInset = padding.bottom + insets.navigationBarBottomInset
                descriptionContainer.setPadding(
                    descriptionContainer.paddingLeft,
                    descriptionContainer.paddingTop,
                    descriptionContainer.paddingRight,
                    bottomInset,
                )
                Unit
            }
            // kind 24 (ControlIncomingActivity's footer) moved into ControlIncomingActivity.onCreate.
            25 -> {
                val webView = target as WebView
                val insets = insetsValue as WindowInsetsCompat
                val padding = paddingValue as Rect
                val margin = marginValue as Rect
                val companion = DossAccountScreen.companion
                val params = webView.layoutParams as ViewGroup.MarginLayoutParams
                // margin.bottom is not added here, so any bottom margin the WebView had is
                // replaced by the inset alone: an inset of 48 gives bottomMargin 48 whatever the
                // Rect holds.
                params.bottomMargin = insets.navigationBarBottomInset
                webView.layoutParams = params
                Unit
            }
            26 -> {
                val webView = target as WebView
                val insets = insetsValue as WindowInsetsCompat
                val padding = paddingValue as Rect
                val margin = marginValue as Rect
                val companion = DossConnectScreen.COMPANION
                val params = webView.layoutParams as ViewGroup.MarginLayoutParams
                // Same as branch 25: the bottom margin becomes the inset alone, ignoring the
                // margin Rect.
                params.bottomMargin = insets.navigationBarBottomInset
                webView.layoutParams = params
                Unit
            }
            28 -> {
                val paymentsRecycler = target as RecyclerView
                val insets = insetsValue as WindowInsetsCompat
                val padding = paddingValue as Rect
                val margin = marginValue as Rect
                val companion = DossPaymentsScreen.Companion
                // Same padding rule as branch 2, recomputed from padding.bottom on each call so it
                // does not build up.
                val bottomInset = padding.bottom + insets.navigationBarBottomInset
                paymentsRecycler.setPadding(
                    paymentsRecycler.paddingLeft,
                    paymentsRecycler.paddingTop,
                    paymentsRecycler.paddingRight,
                    bottomInset,
                )
                Unit
            }
            else -> {
                // Catches every branch value not matched above, so an instance built with an
                // unlisted number still expects a MaterialButton target and throws
                // ClassCastException for any other view.
                val saveButton = target as MaterialButton
                val insets = insetsValue as WindowInsetsCompat
                val padding = paddingValue as Rect
                val margin = marginValue as Rect
                val factory = DossSuccessfulConnectScreen.factory
                val params = saveButton.layoutParams as ViewGroup.MarginLayoutParams
                // Same arithmetic as branch 0: inset 48 plus margin.bottom 16 gives bottomMargin
                // 64.
                params.bottomMargin = insets.navigationBarBottomInset + margin.bottom
                saveButton.layoutParams = params
                Unit
            }
        }
    }
}
