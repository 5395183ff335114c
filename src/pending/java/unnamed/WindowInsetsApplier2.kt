/*
 * Routes one four-argument callback to one of many per-screen actions, picked by the flags value
 * fixed at construction. For most values, invoke casts target to a specific screen or activity,
 * reads the WindowInsetsCompat passed as the second argument, and writes insets.topWindowSize into
 * the top margin of that screen's toolbar. Some branches also adjust extra views or a guideline.
 * Value 2 instead reads a payment item from the third argument and forwards its info, with the
 * checked flag set, to a presentation model command. Every branch casts target without checking,
 * so the flags value and the target's runtime type must agree.
 */
package unnamed
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.WindowInsetsCompat
import com.cyrabex.samoz.samozan.new_arch.data.PhonePaymentInfo
import com.cyrabex.samoz.samozan.new_arch.presentation.view.access.AccessScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer.paymentPicker.AcquirerPhonePaymentPickerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.addCheckingAccount.AddCheckingAccountScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.addPhone.AddPhoneScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.agreements.AgreementsScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.appUsageRules.AppUsageRulesScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bannersControl.BannersControlScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.billEditor.BillEditorScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.check.CheckScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.account.DossAccountScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect.DossConnectScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.custom.DossInputPaymentAmountScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.payments.DossPaymentsScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.EnsDetailScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.error.AnalyzeFaceErrorScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.login.LoginScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.MessagesScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.change.ChangePinScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.list.AccessKeysScreen
import com.cyrabex.samoz.samozan.view.authorization.LoginInnActivity
import com.cyrabex.samoz.samozan.view.authorization.registration.ChooseRegionActivity
import com.cyrabex.samoz.samozan.view.authorization.registration.EnterPhoneNumberActivity
import com.cyrabex.samoz.samozan.view.authorization.registration.EnterSmsActivity
import com.cyrabex.samoz.samozan.view.main.newSell.BillActivity
import com.cyrabex.samoz.samozan.view.main.newSell.NewSellActivity
import com.cyrabex.samoz.samozan.view.main.pfr.ControlIncomingActivity
import com.cyrabex.samoz.samozan.view.main.settings.notifications.NewTicketActivity
import com.gnivts.selfemployed.R
import com.google.android.material.appbar.AppBarLayout
import me.soldavio.rxpm.passTo

// Shared callback selected by [flags]: most modes move a screen's toolbar below the
// top window inset; mode 2 handles a click on a phone payment item.
class WindowInsetsApplier2(
    flags: Int,
    target: Any?
) : Function4<Any?, Any?, Any?, Any?, Any> {
    /**
     * Selects the branch of invoke; it is never reassigned, so one instance always performs the
     * same action on every call.
     */
    val flags: Int = flags
    /**
     * The object the chosen branch acts on. Each branch casts it to one concrete type, so a target
     * of another type for a given flags value makes invoke throw ClassCastException. A null target
     * also fails, because every cast is to a non-null type.
     */
    val target: Any? = target

    /**
     * Argument roles depend on the branch. Second carries the WindowInsetsCompat in every inset
     * branch. First is read only in branches 11 and 14, as an AppBarLayout. Third is read only in
     * branch 2, as the payment item, and fourth is never read. Inset branches return Unit; branch
     * 2 returns true.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any {
        // Values with no branch of their own reach the else branch and are handled as the
        // operation list screen. These include 6, 16, 19 and 26, negatives, and anything above 28.
        when (this.flags) {
            0 -> {
                // Branch 0 is the template that branches 1, 3, 4, 5, 7, 8, 10, 12, 13, 15, 17, 18,
                // 20 to 24 and 27 repeat for their own screen's toolbar: cast, null check, set the
                // margin, write the params back.
                val screen = target as AccessKeysScreen
                // The caller must pass the insets object in second position; any other type throws
                // ClassCastException before the toolbar is touched.
                val insets = second as WindowInsetsCompat
                val materialToolbar = screen.binding.toolbar
                val marginLayoutParams = materialToolbar.layoutParams
                // Layout params stay null until a parent or inflation assigns them. The explicit
                // throw gives the same NullPointerException message that a plain Kotlin cast of
                // null to a non-null type would.
                if (marginLayoutParams == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
                // Succeeds only if the toolbar's parent supplies margin-capable params; otherwise
                // this throws ClassCastException.
                val marginLayoutParams2 =
                    marginLayoutParams as ViewGroup.MarginLayoutParams
                // This is an assignment, not an addition, so when insets are dispatched again, for
                // example after rotation, the margin is replaced rather than growing. With a
                // topWindowSize of 63 px the top margin becomes 63, whatever it was before.
                marginLayoutParams2.topMargin = insets.topWindowSize
                // Writing the params back through the setter makes the view request a new layout.
                // Changing the object alone would leave the old margin on screen until something
                // else triggered layout.
                materialToolbar.layoutParams = marginLayoutParams2
                // Unit satisfies the Any return type of Function4; no inset branch returns a
                // meaningful value.
                return Unit
            }

            1 -> {
                // Same steps as branch 0, applied to the access screen's toolbar.
                val screen = target as AccessScreen
                val insets = second as WindowInsetsCompat
                val materialToolbar = screen.binding.toolbar
                val marginLayoutParams = materialToolbar.layoutParams
                if (marginLayoutParams == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
                val marginLayoutParams2 = marginLayoutParams as ViewGroup.MarginLayoutParams
                marginLayoutParams2.topMargin = insets.topWindowSize
                materialToolbar.layoutParams = marginLayoutParams2
                return Unit
            }

            2 -> {
                // Branch 2 ignores insets entirely; here target is a presentation model that owns
                // selectCommand.
                val presentationModel = target as PhonePaymentsPM
                // The item arrives as the third argument; first, second and fourth are unused in
                // this branch.
                val item = third as PhonePaymentItem
                val phonePaymentInfo = item.paymentInfo
                // Inside the if, checked is false, so !checked passes true and the info is sent
                // with the flag set. An already checked item sends nothing, so this branch never
                // clears the flag.
                val checked = phonePaymentInfo.isChecked
                // Only an unchecked item becomes selected
                if (!checked) {
                    (
                        PhonePaymentInfo.copyWithChecked(phonePaymentInfo, !checked)).passTo(
                        presentationModel.selectCommand
                    )
                }
                // Returns true whether or not a selection was sent, so the caller sees the same
                // result for checked and unchecked items.
                return true
            }

            3 -> {
                // Same toolbar margin update as branch 0, for the acquirer payment picker.
                val screen = target as AcquirerPhonePaymentPickerScreen
                val insets = second as WindowInsetsCompat
                val materialToolbar = screen.binding.toolbar
                val marginLayoutParams = materialToolbar.layoutParams
                if (marginLayoutParams == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
                val marginLayoutParams2 = marginLayoutParams as ViewGroup.MarginLayoutParams
                marginLayoutParams2.topMargin = insets.topWindowSize
                materialToolbar.layoutParams = marginLayoutParams2
                return Unit
            }

            4 -> {
                val screen = target as AddCheckingAccountScreen
                val insets = second as WindowInsetsCompat
                val materialToolbar = screen.binding.toolbar
                val marginLayoutParams = materialToolbar.layoutParams
                if (marginLayoutParams == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
                val marginLayoutParams2 = marginLayoutParams as ViewGroup.MarginLayoutParams
                marginLayoutParams2.topMargin = insets.topWindowSize
                materialToolbar.layoutParams = marginLayoutParams2
                return Unit
            }

            5 -> {
                val screen = target as AddPhoneScreen
                val insets = second as WindowInsetsCompat
                val materialToolbar5 = screen.binding.toolbar
                val layoutParams33 = materialToolbar5.layoutParams
                if (layoutParams33 == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
                val marginLayoutParams3 = layoutParams33 as ViewGroup.MarginLayoutParams
                marginLayoutParams3.topMargin = insets.topWindowSize
                materialToolbar5.layoutParams = marginLayoutParams3
                return Unit
            }

            7 -> {
                val screen = target as AgreementsScreen
                val insets = second as WindowInsetsCompat
                val materialToolbar3 = screen.binding.toolbar
                val marginLayoutParams3 = materialToolbar3.layoutParams
                if (marginLayoutParams3 == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
                val marginLayoutParams4 = marginLayoutParams3 as ViewGroup.MarginLayoutParams
                marginLayoutParams4.topMargin = insets.topWindowSize
                materialToolbar3.layoutParams = marginLayoutParams4
                return Unit
            }

            8 -> {
                val screen = target as AnalyzeFaceErrorScreen
                val insets = second as WindowInsetsCompat
                val materialToolbar4 = screen.binding.toolbar
                val marginLayoutParams5 = materialToolbar4.layoutParams
                if (marginLayoutParams5 == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
                val marginLayoutParams6 = marginLayoutParams5 as ViewGroup.MarginLayoutParams
                marginLayoutParams6.topMargin = insets.topWindowSize
                materialToolbar4.layoutParams = marginLayoutParams6
                return Unit
            }

            9 -> {
                // Branch 9 moves two views: the toolbar and the multilineHeight view both receive
                // the same top margin, each with its own null check and cast.
                val screen = target as AppUsageRulesScreen
                val insets = second as WindowInsetsCompat
                val materialToolbar5 = screen.binding.toolbar
                val layoutParams33 = materialToolbar5.layoutParams
                if (layoutParams33 == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
                val marginLayoutParams3 = layoutParams33 as ViewGroup.MarginLayoutParams
                marginLayoutParams3.topMargin = insets.topWindowSize
                materialToolbar5.layoutParams = marginLayoutParams3
                // This view is handled after the toolbar. If its params are null or not margin
                // params, the toolbar margin has already been applied when the exception is
                // thrown.
                val staticLayout3 = screen.binding.multilineHeight
                val layoutParams42 = staticLayout3.layoutParams
                if (layoutParams42 == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
                val marginLayoutParams4 = layoutParams42 as ViewGroup.MarginLayoutParams
                marginLayoutParams4.topMargin = insets.topWindowSize
                staticLayout3.layoutParams = marginLayoutParams4
                return Unit
            }

            10 -> {
                val screen = target as BannersControlScreen
                val insets = second as WindowInsetsCompat
                val materialToolbar6 = screen.binding.toolbar
                val layoutParams6 = materialToolbar6.layoutParams
                if (layoutParams6 == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
                val layoutParams7 = layoutParams6 as ViewGroup.MarginLayoutParams
                layoutParams7.topMargin = insets.topWindowSize
                materialToolbar6.layoutParams = layoutParams7
                return Unit
            }

            11 -> {
                // Branch 11 also uses first, which must be an AppBarLayout. Its context and
                // resources drive the height calculation below.
                val activity = target as BillActivity
                val view = first as AppBarLayout
                val insets = second as WindowInsetsCompat
                val materialToolbar7 = activity.binding.toolbar
                val layoutParams8 = materialToolbar7.layoutParams
                if (layoutParams8 == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
                val layoutParams9 = layoutParams8 as ViewGroup.MarginLayoutParams
                layoutParams9.topMargin = insets.topWindowSize
                materialToolbar7.layoutParams = layoutParams9
                // setGuidelineBegin takes an offset in pixels from the start edge, so both
                // summands added below must already be pixel values.
                val guideline8: Guideline = activity.binding.guideline
                // The theme attribute is resolved against the app bar view's own context, so the
                // height follows that view's theme.
                val context8: Context = view.context
                // Guideline sits below the toolbar: action bar height plus the top inset
                val actionBarSize = TypedValue.complexToDimensionPixelSize(
                    ThemeAttrs.resolve(R.attr.actionBarSize, context8).data,
                    view.resources.displayMetrics
                )
                // Worked example: if actionBarSize resolves to 56dp on a display with density
                // 2.625, complexToDimensionPixelSize gives 147 px. With a topWindowSize of 63 px
                // the guideline begins at 210 px, level with the bottom of the shifted toolbar.
                guideline8.setGuidelineBegin(insets.topWindowSize + actionBarSize)
                return Unit
            }

            12 -> {
                val screen = target as BillEditorScreen
                val insets = second as WindowInsetsCompat
                val materialToolbar7 = screen.binding.toolbar
                val marginLayoutParams3 = materialToolbar7.layoutParams
                if (marginLayoutParams3 == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
                val marginLayoutParams4 = marginLayoutParams3 as ViewGroup.MarginLayoutParams
                marginLayoutParams4.topMargin = insets.topWindowSize
                materialToolbar7.layoutParams = marginLayoutParams4
                return Unit
            }

            13 -> {
                val screen = target as ChangePinScreen
                val insets = second as WindowInsetsCompat
                val materialToolbar = screen.binding.toolbar
                val marginLayoutParams3 = materialToolbar.layoutParams
                if (marginLayoutParams3 == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
                val marginLayoutParams4 = marginLayoutParams3 as ViewGroup.MarginLayoutParams
                marginLayoutParams4.topMargin = insets.topWindowSize
                materialToolbar.layoutParams = marginLayoutParams4
                return Unit
            }

            14 -> {
                val screen = target as CheckScreen
                // Branch 14 mirrors branch 11 for CheckScreen. First must again be an
                // AppBarLayout, but here only its resources are read.
                val view = first as AppBarLayout
                val insets = second as WindowInsetsCompat
                val materialToolbar8 = screen.binding.toolbar
                val checkScreen = materialToolbar8.layoutParams
                if (checkScreen == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
                val checkScreenScreenScreen =
                    checkScreen as ViewGroup.MarginLayoutParams
                checkScreenScreenScreen.topMargin = insets.topWindowSize
                materialToolbar8.layoutParams = checkScreenScreenScreen
                val guideline9: Guideline = screen.binding.guideline
                // Guideline sits below the toolbar: action bar height plus the top inset
                val actionBarSize = TypedValue.complexToDimensionPixelSize(
                    ThemeAttrs.resolve(R.attr.actionBarSize, screen.requireContext()).data,
                    view.resources.displayMetrics
                )
                // Here the attribute is resolved with screen.requireContext() rather than the
                // view's context, while the display metrics still come from the app bar view's
                // resources. The sum is the same kind of pixel offset as in branch 11.
                guideline9.setGuidelineBegin(insets.topWindowSize + actionBarSize)
                return Unit
            }

            15 -> {
                val activity = target as ChooseRegionActivity
                val insets = second as WindowInsetsCompat
                val materialToolbar9 = activity.binding.toolbar
                val layoutParams = materialToolbar9.layoutParams
                if (layoutParams == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
                val layoutParams2 = layoutParams as ViewGroup.MarginLayoutParams
                layoutParams2.topMargin = insets.topWindowSize
                materialToolbar9.layoutParams = layoutParams2
                return Unit
            }

            // kind 16 (ControlIncomingActivity's toolbar) moved into ControlIncomingActivity.onCreate.

            17 -> {
                // Branches 17, 18 and 20 each adjust only the toolbar of their Doss screen,
                // following the branch 0 steps.
                val screen = target as DossAccountScreen
                val insets = second as WindowInsetsCompat
                val materialToolbar11 = screen.binding.toolbar
                val marginLayoutParams5 = materialToolbar11.layoutParams
                if (marginLayoutParams5 == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
                val marginLayoutParams6 = marginLayoutParams5 as ViewGroup.MarginLayoutParams
                marginLayoutParams6.topMargin = insets.topWindowSize
                materialToolbar11.layoutParams = marginLayoutParams6
                return Unit
            }

            18 -> {
                val screen = target as DossConnectScreen
                val insets = second as WindowInsetsCompat
                val materialToolbar12 = screen.binding.toolbar
                val marginLayoutParams5 = materialToolbar12.layoutParams
                if (marginLayoutParams5 == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
                val marginLayoutParams6 = marginLayoutParams5 as ViewGroup.MarginLayoutParams
                marginLayoutParams6.topMargin = insets.topWindowSize
                materialToolbar12.layoutParams = marginLayoutParams6
                return Unit
            }

            20 -> {
                val screen = target as DossPaymentsScreen
                val insets = second as WindowInsetsCompat
                val materialToolbar14 = screen.binding.toolbar
                val layoutParams7 = materialToolbar14.layoutParams
                if (layoutParams7 == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
                val layoutParams8 = layoutParams7 as ViewGroup.MarginLayoutParams
                layoutParams8.topMargin = insets.topWindowSize
                materialToolbar14.layoutParams = layoutParams8
                return Unit
            }

            21 -> {
                val screen = target as EnsDetailScreen
                val insets = second as WindowInsetsCompat
                val materialToolbar15 = screen.binding.toolbar
                val layoutParams9 = materialToolbar15.layoutParams
                if (layoutParams9 == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
                val layoutParams10 = layoutParams9 as ViewGroup.MarginLayoutParams
                layoutParams10.topMargin = insets.topWindowSize
                materialToolbar15.layoutParams = layoutParams10
                return Unit
            }

            22 -> {
                // Branches 22 to 24 take the toolbar from the activity's binding and apply the
                // same margin steps as the screen branches.
                val activity = target as EnterPhoneNumberActivity
                val insets = second as WindowInsetsCompat
                val materialToolbar16 = activity.binding.toolbar
                val layoutParams3 = materialToolbar16.layoutParams
                if (layoutParams3 == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
                val layoutParams11 = layoutParams3 as ViewGroup.MarginLayoutParams
                layoutParams11.topMargin = insets.topWindowSize
                materialToolbar16.layoutParams = layoutParams11
                return Unit
            }

            23 -> {
                val activity = target as EnterSmsActivity
                val insets = second as WindowInsetsCompat
                val materialToolbar17 = activity.binding.toolbar
                val layoutParams4 = materialToolbar17.layoutParams
                if (layoutParams4 == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
                val layoutParams12 = layoutParams4 as ViewGroup.MarginLayoutParams
                layoutParams12.topMargin = insets.topWindowSize
                materialToolbar17.layoutParams = layoutParams12
                return Unit
            }

            24 -> {
                val activity = target as LoginInnActivity
                val insets = second as WindowInsetsCompat
                val materialToolbar18 = activity.binding.toolbar
                val layoutParams3 = materialToolbar18.layoutParams
                if (layoutParams3 == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
                val layoutParams5 = layoutParams3 as ViewGroup.MarginLayoutParams
                layoutParams5.topMargin = insets.topWindowSize
                materialToolbar18.layoutParams = layoutParams5
                return Unit
            }

            25 -> {
                // Branch 25 targets binding.toolbarStub rather than a toolbar and sets the margin
                // on that stub's own params.
                val screen = target as LoginScreen
                val insets = second as WindowInsetsCompat
                val viewStub = screen.binding.toolbarStub
                val layoutParams3 = viewStub.layoutParams
                if (layoutParams3 == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
                val layoutParams13 = layoutParams3 as ViewGroup.MarginLayoutParams
                layoutParams13.topMargin = insets.topWindowSize
                viewStub.layoutParams = layoutParams13
                return Unit
            }

            // 26 (the messages screen's toolbar) moved into MessagesScreen.onViewCreated.
            27 -> {
                // Plain toolbar pattern for NewSellActivity.
                val activity = target as NewSellActivity
                val insets = second as WindowInsetsCompat
                val materialToolbar5 = activity.binding.toolbar
                val layoutParams33 = materialToolbar5.layoutParams
                if (layoutParams33 == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
                val marginLayoutParams3 = layoutParams33 as ViewGroup.MarginLayoutParams
                marginLayoutParams3.topMargin = insets.topWindowSize
                materialToolbar5.layoutParams = marginLayoutParams3
                return Unit
            }

            28 -> {
                // Branch 28 matches branch 9 for NewTicketActivity: the toolbar first, then
                // multilineHeight, both given the same top margin.
                val activity = target as NewTicketActivity
                val insets = second as WindowInsetsCompat
                val materialToolbar20 = activity.binding.toolbar
                val layoutParams3 = materialToolbar20.layoutParams
                if (layoutParams3 == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
                val layoutParams15 = layoutParams3 as ViewGroup.MarginLayoutParams
                layoutParams15.topMargin = insets.topWindowSize
                materialToolbar20.layoutParams = layoutParams15
                // As in branch 9, a failure on this view's params happens after the toolbar margin
                // is already applied.
                val staticLayout4 = activity.binding.multilineHeight
                val layoutParams6 = staticLayout4.layoutParams
                if (layoutParams6 == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
                val layoutParams7 = layoutParams6 as ViewGroup.MarginLayoutParams
                layoutParams7.topMargin = insets.topWindowSize
                staticLayout4.layoutParams = layoutParams7
                return Unit
            }

            else -> {
                // Every unlisted flags value reaches this cast, so a target of any other type
                // throws ClassCastException here.
                val screen = target as OperationListScreen
                val insets = second as WindowInsetsCompat
                // The header gets the value as top padding rather than margin. Padding leaves the
                // view's top edge in place and pushes its children down; left, right and bottom
                // padding are passed back unchanged.
                val materialToolbar21 = screen.binding.headerLayout.root
                // setPadding replaces the top padding outright, so a repeated dispatch overwrites
                // the previous value instead of adding to it.
                materialToolbar21.setPadding(
                    materialToolbar21.paddingLeft,
                    insets.topWindowSize,
                    materialToolbar21.paddingRight,
                    materialToolbar21.paddingBottom
                )
                // This screen's toolbar still uses the margin approach, so the header padding and
                // the toolbar margin both equal topWindowSize; with 63 px, each is 63.
                val materialToolbar22 = screen.binding.toolbar
                val layoutParams8 = materialToolbar22.layoutParams
                if (layoutParams8 == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
                val layoutParams9 = layoutParams8 as ViewGroup.MarginLayoutParams
                layoutParams9.topMargin = insets.topWindowSize
                materialToolbar22.layoutParams = layoutParams9
                // The placeholder layout gets the same top padding as the header and keeps its
                // other three paddings.
                val constraintLayout2: ConstraintLayout = screen.binding.placeholderLayout.root
                constraintLayout2.setPadding(
                    constraintLayout2.paddingLeft,
                    insets.topWindowSize,
                    constraintLayout2.paddingRight,
                    constraintLayout2.paddingBottom
                )
                // The updates run in the order header, toolbar, placeholder. Null toolbar params
                // throw after the header padding is set and before the placeholder is touched.
                return Unit
            }
        }
    }
}
