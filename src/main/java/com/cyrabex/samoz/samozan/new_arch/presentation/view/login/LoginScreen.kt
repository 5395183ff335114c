/*
 * Takes the login choice screen's clicks to its model. The model comes from the Koin container,
 * and once it is bound, each of the three buttons' click streams feeds one of its actions.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.login

import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.databinding.FragmentLoginBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.jakewharton.rxbinding3.view.clicks
import me.soldavio.rxpm.bindTo
import org.koin.android.ext.android.get

/**
 * The choice between registering and signing in as already registered, with a link to support.
 */
class LoginScreen : Screen<LoginPM>() {

    override val layoutRes: Int = R.layout.fragment_login

    val binding by viewBinding(FragmentLoginBinding::bind)

    /**
     * A plain get, with no screen scope and no parameters, so the container's LoginPM definition
     * alone decides whether instances are shared.
     */
    override fun providePresentationModel(): LoginPM = get<LoginPM>()

    override fun onBindPresentationModel(pm: LoginPM) {
        super.onBindPresentationModel(pm)
        binding.register.clicks() bindTo pm.goToRegistrationScreen
        binding.alreadyRegistered.clicks() bindTo pm.goToAuthScreen
        binding.help.clicks() bindTo pm.goToSupportScreen
    }
}
