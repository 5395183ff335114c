/*
 * Callback for NewSellActivity, where kind picks the action. The actions update the submit and
 * add-service buttons, show mapped errors in a dialog, fill dialog builders, navigate, or clear an
 * input error. Dialog buttons created here point at further callback instances, such as kind 6,
 * which calls createNewSell. Every branch returns Unit, except kind 4, which returns whether the
 * activity is not stopped.
 */
package unnamed

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import com.cyrabex.samoz.samozan.utils.registration.TokenHelper
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.cyrabex.samoz.samozan.data.server.response.CheckResponse
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper.UserStatus as ProfileStatusResponse
import com.cyrabex.samoz.samozan.view.main.newSell.NewSellActivity
import com.cyrabex.samoz.samozan.view.main.settings.CardsActivity
import com.gnivts.selfemployed.R

class NewSellCallback(val activity: NewSellActivity, val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(state: Any?): Any? {
    when (kind) {
      0 -> {
        val status = state as ProfileStatusResponse?
        activity.binding().submitButton.isEnabled = status != ProfileStatusResponse.UNREGISTERED && status != ProfileStatusResponse.UNREGISTERING
      }

      1 -> {
        val throwable = state as Throwable
        val errorStateManager = activity.errorMapper.value
        val errorState = errorStateManager.map(throwable)
        // Only errors mapped to WithMessage produce a dialog. Other error states are dropped with
        // no visible effect, and a null message throws instead.
        if (errorState is ErrorState.WithMessage) {
          val error = activity.getString(R.string.search_by_inn_text)
          val text = errorState.message ?: throw IllegalArgumentException("Required value was null.")
          // Both existing dialogs are dismissed before the new one is built, so the error dialog
          // does not stack on a loading dialog.
          activity.dismissDialog()
          activity.dismissLoadingDialog()
          // The resumed check, assignment and show happen under stateLock, so no other code
          // holding that lock can change the resumed state in between. A paused activity gets no
          // dialog.
          synchronized(activity.stateLock) {
            if (activity.resumed) {
              activity.dialog = DialogFactory.buildDialog(activity, MessageDialogContent(2, error, text))
              activity.dialog?.show()
            }
          }
        }
      }

      2 -> {
        val builder = state as MaterialAlertDialogBuilder
        builder.setTitle(R.string.please_note)
        builder.setMessage(R.string.tax_will_be_calculated_automatically_message)
        // Pressing the positive button runs this class with kind 6, which calls
        // createNewSell(null).
        DialogFactory.positiveButton(builder, R.string.understood_text, NewSellCallback(activity, 6))
      }

      3 -> {
        val isVisible = state as Boolean
        if (isVisible) {
          activity.binding().addServiceButton.visibility = View.VISIBLE
          activity.binding().addServiceButton.setOnClickListener(
            ServiceItemClick(activity, 3)
          )
        } else {
          // The divider's top margin is changed only in the hidden branch. Showing the button
          // again leaves the margin as it was last set.
          activity.binding().addServiceButton.visibility = View.GONE
          val vContainerServicesBottomDivider = activity.binding().servicesBottomDivider
          val params = vContainerServicesBottomDivider.layoutParams as ViewGroup.MarginLayoutParams
          params.topMargin = activity.resources.getDimensionPixelSize(R.dimen.margin_8)
          vContainerServicesBottomDivider.layoutParams = params
        }
      }

      4 -> {
        return !activity.isStopped
      }

      5 -> {
        activity.retryAction.accept(state as Throwable)
      }

      6 -> {
        activity.createNewSell(null)
      }

      7 -> {
        val builder = state as MaterialAlertDialogBuilder
        builder.setMessage(R.string.stop_word_dialog_text)
        // The positive button goes to NewSellDialogAction with kind 9, and the negative one to
        // SimpleDialogAction with kind 14.
        DialogFactory.positiveButton(builder, R.string.make_bill_text, NewSellDialogAction(activity, 9))
        DialogFactory.negativeButton(builder, R.string.cancellation_text, SimpleDialogAction(14))
      }

      8 -> {
        activity.startActivity(Intent(activity, CardsActivity::class.java))
      }

      9 -> {
        val check = state as CheckResponse
        val previousScreen = activity.previousScreen
        val resultHandler = CheckResultHandler(5)
        activity.navigate(Screens.CheckDetails(check, true, previousScreen, resultHandler))
      }

      10 -> {
        activity.acceptSoftposPayment()
      }

      11 -> {
        val throwable = state as Throwable
        // Navigation to the root screen happens before the throwable is passed on to Cg0.a.g.
        activity.router().navigateTo(Screens.Root())
        Cg0.a.g(throwable)
      }

      else -> {
        // Kind 12 and above, and negative kinds, land here. The error is cleared only when one is
        // set.
        if (activity.binding().inputLayout.error != null) {
          activity.binding().inputLayout.error = null
        }
      }
    }
    return Unit
  }
}
