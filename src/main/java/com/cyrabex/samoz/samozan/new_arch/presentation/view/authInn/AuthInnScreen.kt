/*
 * Hosts the INN login form. It inflates fragment_auth_inn and gets its AuthInnPM from Koin. On
 * binding, it wires the back icon, both text fields and the send-SMS button to the model.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.authInn

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.jakewharton.rxbinding3.view.clicks
import android.widget.Button
import android.widget.ImageView
import com.google.android.material.textfield.TextInputEditText
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.widget.bindTo
import org.koin.android.ext.android.getKoin

class AuthInnScreen : Screen<AuthInnPM>() {
    /**
     * Each view is looked up again on every access through requireView, so these getters may only
     * be read while the fragment has a view, as in onBindPresentationModel.
     */
    private val btn_send_sms: Button get() = requireView().findViewById(R.id.btn_send_sms)
    private val iv_back: ImageView get() = requireView().findViewById(R.id.iv_back)
    private val tiet_inn: TextInputEditText get() = requireView().findViewById(R.id.tiet_inn)
    private val tiet_password: TextInputEditText get() = requireView().findViewById(R.id.tiet_password)

    override val layoutRes = R.layout.fragment_auth_inn

    override fun providePresentationModel(): AuthInnPM = getKoin().get(AuthInnPM::class)

    override fun onBindPresentationModel(pm: AuthInnPM) {
        super.onBindPresentationModel(pm)

        iv_back.clicks() bindTo pm.backAction
        // Binding the inputs lets checkInputs read what was typed and send its focus requests back
        // to these fields.
        pm.innInput bindTo tiet_inn
        pm.passwordInput bindTo tiet_password
        btn_send_sms.clicks() bindTo pm.sendSmsClick
    }
}
