package unnamed

import android.app.Dialog
import androidx.fragment.app.Fragment
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.widget.DialogControl

/**
 * The dialog the taxes screen shows when the automatic payment is on: it may be left as it is, or
 * run now (the control's result).
 */
object InfoDialogFactory {

    fun create(fragment: Fragment, data: Unit, dc: DialogControl<Unit, Unit>): Dialog =
        DialogFactory.create(fragment.requireContext(), R.style.AppTheme_M2_Dialog) {
            setTitle(R.string.autopayment_enabled_text)
            setMessage(R.string.autopayment_is_enabled)
            positiveButton(R.string.understood_text) { dc.dismiss() }
            negativeButton(R.string.run_autopayment_now_text) { dc.sendResult(data) }
        }
}
