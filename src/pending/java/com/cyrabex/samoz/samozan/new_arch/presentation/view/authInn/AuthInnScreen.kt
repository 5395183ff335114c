package com.cyrabex.samoz.samozan.new_arch.presentation.view.authInn

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.jakewharton.rxbinding3.view.clicks
import kotlinx.android.synthetic.main.fragment_auth_inn.*
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.widget.bindTo
import org.koin.android.ext.android.getKoin

class AuthInnScreen : Screen<AuthInnPM>() {
    override val screenLayout = R.layout.fragment_auth_inn

    /**
     * Resolved from Koin's root scope, not a screen-specific scope.
     */
    override fun providePresentationModel(): AuthInnPM = getKoin().get(AuthInnPM::class)

    override fun onBindPresentationModel(pm: AuthInnPM) {
        super.onBindPresentationModel(pm)

        iv_back.clicks() bindTo pm.backAction
        // checkInputs reads the field text through this binding.
        pm.innInput bindTo tiet_inn
        pm.passwordInput bindTo tiet_password
        btn_send_sms.clicks() bindTo pm.sendSmsClick
    }
}
