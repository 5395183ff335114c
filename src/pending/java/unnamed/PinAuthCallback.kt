/*
 * Callback for PinAuthScreen, where kind picks the action. Kind 0 sets biometric availability on
 * the keyboard. Any other kind shows the selfie view, may fill the name, and loads the avatar.
 */
package unnamed

import androidx.core.view.isVisible
import com.cyrabex.samoz.samozan.App
import com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.auth.PinAuthScreen

class PinAuthCallback(val screen: PinAuthScreen, val kind: Int) : Function1<Any?, kotlin.Unit> {
  override fun invoke(state: Any?): kotlin.Unit = when (kind) {
    0 -> {
      val isEnabled = state as Boolean
      screen.binding().keyboard.setBiometricAvailable(isEnabled)
    }

    else -> {
      // Отображение данных пользователя (имя, аватар).
      val profile = state as ProfileInfo
      screen.binding().selfie.isVisible = true

      val app = screen.requireActivity().application as App
      val firstName = app.firstName
      val lastName = app.surname
      val fatherName = app.fatherName

      // The profile's display name is used only when all three name parts held by the app are
      // empty. Otherwise nameText is left untouched.
      if (firstName.isEmpty() && fatherName.isEmpty() && lastName.isEmpty()) {
        screen.binding().nameText.text = profile.getDisplayName().toString()

      }


      val imageView = screen.binding().selfie
      loadAvatar(imageView)
    }
  }
}
