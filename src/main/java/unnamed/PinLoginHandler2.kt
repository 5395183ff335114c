/*
 * Handles one of two callback payloads for a PIN login screen, chosen by the mode fixed at
 * construction. Mode 0 takes the typed PIN string, shows the fingerprint option only while it is
 * empty, and passes its length to the indicator. Any other mode takes a taxpayer response, shows
 * the selfie view, sets the user name only when all stored name parts are empty, and loads the
 * avatar.
 */
package unnamed

import android.view.View
import com.cyrabex.samoz.samozan.App
import com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.login.PinLoginScreen
import ru.obdetec.pinview.data.PinIndicatorAction

class PinLoginHandler2(
    private val screen: PinLoginScreen,
    private val mode: Int
) : (Any) -> Unit {

    override fun invoke(p1: Any) = when (mode) {
        0 -> {
            // A payload that does not match the mode fails this cast with ClassCastException.
            val pin = p1 as String
            screen.binding.keyboard.shouldShowFingerprint.accept(pin.isEmpty())
            screen.binding.pinView.updatePinLengthConsumer.accept(PinIndicatorAction.Update(pin.length))
        }
        else -> {

            val taxpayer = p1 as TaxPayerResponse

            screen.binding.selfie.visibility = View.VISIBLE

            val application = screen.requireActivity().application as App
            if (application.firstName.isEmpty()
                && application.fatherName.isEmpty()
                && application.surname.isEmpty()
            ) screen.binding.userName.text = taxpayer.displayName

            AppUtils.loadAvatar(screen.binding.selfie)
        }
    }
}
