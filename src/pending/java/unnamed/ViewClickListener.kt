/*
 * Serves as one View.OnClickListener for many screens: kind picks the action and target is cast to
 * the object that action needs, so a mismatched kind and target throws ClassCastException on
 * click. The actions fall into groups: adapter holders passing on their position, activities and
 * fragments going back or opening another screen, dialogs being shown or dismissed, question rows
 * expanding and collapsing, and text-field icons that clear or mask input. The clicked view itself
 * is never read. Any kind without its own branch reaches the else branch and dismisses a
 * DialogControl.
 */
package unnamed
import me.soldavio.rxpm.widget.DialogControl
import io.reactivex.internal.functions.Functions

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.utils.main.offline.AutonomousInfoDialog
import com.cyrabex.samoz.samozan.view.authorization.FingerprintAllowToUseActivity
import com.cyrabex.samoz.samozan.view.authorization.LoginInnActivity
import com.cyrabex.samoz.samozan.view.authorization.registration.ConfirmPhoneNumberActivity
import com.cyrabex.samoz.samozan.view.authorization.registration.EnterPhoneNumberActivity
import com.cyrabex.samoz.samozan.view.authorization.registration.EnterSmsPlaceholderActivity
import com.cyrabex.samoz.samozan.view.authorization.registration.ExternalServerESIAPendingActivity
import com.cyrabex.samoz.samozan.view.authorization.registration.ExternalServerPendingActivity
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.main.newSell.BillActivity
import com.cyrabex.samoz.samozan.view.main.newSell.BillNoInternetActivity
import com.cyrabex.samoz.samozan.view.main.newSell.BillOnboardingScreen
import com.cyrabex.samoz.samozan.view.main.newSell.BillShareBottomSheetDialog
import com.cyrabex.samoz.samozan.view.main.pfr.PayCustomPfrActivity
import com.cyrabex.samoz.samozan.view.main.settings.AutoPaymentActivity
import com.cyrabex.samoz.samozan.view.main.settings.notifications.NewTicketActivity
import com.cyrabex.samoz.samozan.view.onboarding.MainOnboardingFragment
import com.gnivts.selfemployed.R
import io.reactivex.internal.disposables.DisposableHelper
import kotlin.jvm.internal.Ref

/** Click listener shared by several screens; [kind] selects the action performed on [target]. */
class ViewClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val holder = target as ItemViewHolder
                // Negative positions are dropped, so holder.onItemClick only ever receives an
                // index of 0 or more.
                val position = holder.bindingPosition().takeIf { it >= 0 }
                if (position != null) {
                    holder.onItemClick(position)
                }
            }
            2 -> (target as AutonomousInfoDialog).dismiss()
            3 -> {
                val activity = target as BaseActivity
                val dialog = AutonomousInfoDialog()
                // The dialog is stored on the activity before it is shown, so the activity holds
                // the instance that is on screen.
                activity.autonomousInfoDialog = dialog
                dialog.show(activity.supportFragmentManager, "")
            }
            4 -> {
                val binding = (target as FaqViewHolder).binding
                val body = binding.llInformationQAItemBody as LinearLayout
                val arrow = binding.ivArrow as ImageView
                // Each click flips the body between VISIBLE and GONE and swaps the arrow to match;
                // a body that is INVISIBLE counts as hidden and becomes VISIBLE.
                if (body.visibility == View.VISIBLE) {
                    body.visibility = View.GONE
                    arrow.setImageResource(R.drawable.ic_faq_down)
                } else {
                    body.visibility = View.VISIBLE
                    arrow.setImageResource(R.drawable.ic_faq_up)
                }
            }
            5 -> {
                val activity = target as BillNoInternetActivity
                // The bill screen restarts with the same request and bill id before this activity
                // finishes.
                BillActivity.start(activity, activity.sellRequest, activity.billId)
                activity.finish()
            }
            6 -> (target as BillOnboardingScreen).requireActivity().onBackPressedDispatcher.onBackPressed()
            7 -> {
                val dialog = target as BillShareBottomSheetDialog
                // The share callback runs before the dialog is dismissed.
                dialog.listener.onShare()
                dialog.dismiss()
            }
            8 -> {
                // The generic cast is unchecked at runtime, and a ref that is still empty makes
                // the click do nothing.
                val dialogRef = target as Ref.ObjectRef<androidx.appcompat.app.AlertDialog?>
                dialogRef.element?.dismiss()
            }
            9 -> {
                val delegate = target as ClearTextIconDelegate
                val editText = delegate.editText
                // With no EditText attached nothing happens; otherwise the text is cleared and the
                // icon is refreshed to match the empty field.
                if (editText != null) {
                    editText.text?.clear()
                    delegate.refreshIconState()
                }
            }
            10 -> {
                val holder = target as ListEntryViewHolder
                val position = holder.bindingPosition().takeIf { it >= 0 }
                if (position != null) {
                    holder.onItemClick(position)
                }
            }
            11 -> {
                val activity = target as ConfirmPhoneNumberActivity
                // finish only schedules closing, so startActivity on the same activity still runs
                // right after it.
                activity.finish()
                activity.startActivity(Intent(activity, EnterPhoneNumberActivity::class.java))
            }
            12 -> (target as ClickTarget).performAction()
            13 -> {
                val activity = target as EnterPhoneNumberActivity
                // Any earlier results subscription is disposed before a new one is made, so only
                // one pair of captcha callbacks stays active, and the subscription exists before
                // the captcha screen starts.
                if (activity.captchaController.isRequired()) {
                    activity.captchaDisposable?.let { DisposableHelper.dispose(it) }
                    activity.captchaDisposable = activity.captchaController.results().subscribe(
                        ConsumerAdapter(11, CaptchaCallbacks(activity, 1)),
                        ConsumerAdapter(12, CaptchaCallbacks(activity, 2)),
                        Functions.EMPTY_ACTION
                    )
                    activity.startActivity(MainActivity.createIntent(activity, MainActivity.StartMode.Captcha))
                } else {
                    // Without a required captcha, the phone is submitted at once with a null
                    // argument.
                    activity.submitPhone(null)
                }
            }
            14 -> (target as EnterSmsPlaceholderActivity).onBackPressedDispatcher.onBackPressed()
            15 -> (target as ExternalServerESIAPendingActivity).onBackPressedDispatcher.onBackPressed()
            16 -> (target as ExternalServerPendingActivity).onBackPressedDispatcher.onBackPressed()
            17 -> {
                val binding = (target as QuestionViewHolder).binding
                val body = binding.llInformationQAItemBody as LinearLayout
                val arrow = binding.ivArrow as ImageView
                if (body.visibility == View.VISIBLE) {
                    body.visibility = View.GONE
                    arrow.setImageResource(R.drawable.ic_faq_down)
                } else {
                    body.visibility = View.VISIBLE
                    arrow.setImageResource(R.drawable.ic_faq_up)
                }
            }
            18 -> (target as FingerprintAllowToUseActivity).setFingerprintAllowed(false)
            19 -> {
                val holder = target as ChoiceAdapter.OptionHolder
                // The option callback runs before the selection update, and both use the holder's
                // layoutPosition.
                holder.onSelected(holder.layoutPosition())
                holder.selection.select(holder.layoutPosition())
            }
            20 -> (target as ChoiceAdapter.ActionHolder).onClick()
            21 -> (target as LoginInnActivity).onBackPressedDispatcher.onBackPressed()
            22 -> (target as MainOnboardingFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            23 -> {
                val picker = target as com.google.android.material.datepicker.f
                picker.Y0.isEnabled = picker.z0().Z()
                picker.W0.toggle()
                picker.L0 = if (picker.L0 == 1) 0 else 1
                picker.D0(picker.W0)
                picker.C0()
            }
            24 -> {
                val activity = target as NewTicketActivity
                // Opens the keyboard for the ticket's message input.
                KeyboardUtils.showKeyboard(activity.binding.messageInput)
            }
            25 -> {
                val holder = target as ItemsAdapter.ItemHolder
                val position = holder.bindingPosition().takeIf { it >= 0 }
                if (position != null) {
                    holder.onItemClick(position)
                }
            }
            26 -> {
                val holder = target as FilterAdapter.OptionHolder
                // The option click is handled first, so the refresh draws the updated selection.
                holder.onOptionClick(holder.layoutPosition())
                holder.selection.refresh()
            }
            27 -> {
                val delegate = target as PasswordToggleIconDelegate
                val editText = delegate.editText
                if (editText != null) {
                    // The cursor end is saved before the masking change and put back afterwards,
                    // but only when it is 0 or more, because getSelectionEnd gives -1 when there
                    // is no selection.
                    val selectionEnd = editText.selectionEnd
                    val current = delegate.editText
                    // A field masked with PasswordTransformationMethod is unmasked; any other
                    // state, including no transformation, becomes masked.
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        delegate.editText.transformationMethod = null
                    } else {
                        delegate.editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        delegate.editText.setSelection(selectionEnd)
                    }
                    // The icon is refreshed last so it matches the new masking state.
                    delegate.refreshIconState()
                }
            }
            // 28 (PayCustomPfrActivity's back) stands in PayCustomPfrActivity.onCreate.
            else -> (target as DialogControl<*, *>).dismiss()
        }
    }
}
