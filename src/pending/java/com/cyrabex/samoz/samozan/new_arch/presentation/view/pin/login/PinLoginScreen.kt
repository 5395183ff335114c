package com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.login

import android.os.Bundle
import android.view.View
import com.cyrabex.samoz.samozan.App
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import unnamed.FragmentPinBinding
import unnamed.HeaderInsetsCallback
import unnamed.KeyboardInsetsCallback
import unnamed.PinLoginScreenCallbacks
import unnamed.PinLoginScreenStateCallbacks
import unnamed.Wl0
import unnamed.Zb0
import unnamed.dv
import unnamed.mn
import unnamed.o1

class PinLoginScreen : Screen<PinLoginPm>() {

    val binding: FragmentPinBinding by dv.J(this, FragmentPinBinding::bind)

    override val layoutRes = R.layout.fragment_pin

    override fun providePresentationModel(): PinLoginPm {
        // The model is resolved from the scope returned by mn.x, not from a scope this screen
        // owns. Nothing here closes that scope when the view is destroyed.
        return mn.x(this).b(PinLoginPm::class, null, null) as PinLoginPm
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Wl0.e(binding.header, HeaderInsetsCallback(15, this))
        Wl0.e(binding.keyboard, KeyboardInsetsCallback(2))
        // The name is read from the application object. The mask takes first name, father name and
        // surname in that order.
        val app = requireActivity().application as App
        binding.userName.text =
            getString(R.string.three_strings_mask, app.firstName, app.fatherName, app.surname)
        // On this screen the keyboard offers exit, and the help menu item is hidden.
        binding.keyboard.setExitAvailable(true)
        binding.toolbar.menu.findItem(R.id.action_help).isVisible = false
    }

    override fun onBindPresentationModel(pm: PinLoginPm) {
        super.onBindPresentationModel(pm)

        Zb0.b(pm.showBiometric, PinLoginScreenCallbacks(this, 0))
        Zb0.b(pm.enteredPin, PinLoginScreenStateCallbacks(this, 0))
        o1.b(binding.keyboard.actionObservable, pm.keyboardActions)
        o1.b(binding.pinView.pinFilledObservable, pm.pinFilledAction)
        mn.o(pm.biometricPromptCommand, PinLoginScreenCallbacks(this, 1))
        Zb0.b(pm.taxPayer, PinLoginScreenStateCallbacks(this, 1))
        Zb0.b(pm.title, binding.title::setText)
    }
}
