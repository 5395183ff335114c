package com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.change

import android.os.Bundle
import android.view.View
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.widget.bindTo
import unnamed.ActivityChangePinBinding
import unnamed.WindowInsetsApplier2 as AppBarInsetsCallback
import unnamed.InsetsPaddingApplier as BottomInsetsCallback
import unnamed.ActionDispatcher4 as ChangePinResultCallback
import unnamed.KU
import unnamed.Wl0
import unnamed.Zb0
import unnamed.dv
import org.koin.core.qualifier.TypeQualifier
import org.koin.android.ext.android.getKoin
import unnamed.o1
import unnamed.rt
import unnamed.xk0
import org.koin.mp.KoinPlatformTools

class ChangePinScreen : Screen<ChangePinPM>() {

    val binding: ActivityChangePinBinding by dv.J(this, ActivityChangePinBinding::bind)

    // Scope owned by this screen; it provides the presentation model and is closed in onDestroyView
    val scope = getKoin().createScope(KoinPlatformTools.generateId(), TypeQualifier(ChangePinScreen::class))

    override val layoutRes = R.layout.activity_change_pin

    /**
     * The scope is closed before the base class tears down the view.
     */
    override fun onDestroyView() {
        scope.close()
        super.onDestroyView()
    }

    /**
     * The model comes from this screen's own scope, so its lifetime ends with the scope closed in
     * onDestroyView.
     */
    override fun providePresentationModel(): ChangePinPM {
        return scope.get(ChangePinPM::class, null, null) as ChangePinPM
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Wl0.e(binding.appBarLayout, AppBarInsetsCallback(13, this))
        Wl0.e(binding.done, BottomInsetsCallback(18))
        xk0.c(binding.oldPinInput)
    }

    override fun onBindPresentationModel(pm: ChangePinPM) {
        super.onBindPresentationModel(pm)

        pm.oldPin bindTo binding.oldPinInput
        // Each alert is bound right after the input it belongs to. Alert 1 follows the old PIN,
        // and alert 2 follows the repeated new PIN.
        Zb0.a(pm.alert1State, KU.Q(binding.alert1))
        pm.newPin bindTo binding.newPinInput
        pm.repeatNewPin bindTo binding.repeatNewPinInput
        Zb0.a(pm.alert2State, KU.Q(binding.alert2))
        Zb0.b(pm.changeState, ChangePinResultCallback(25, this))
        // Both the toolbar and the done button lead to the same action
        o1.b(rt.w(binding.toolbar), pm.closeAction)
        o1.b(KU.r(binding.done), pm.closeAction)
    }

    companion object {
        fun newInstance() = ChangePinScreen()
    }
}
