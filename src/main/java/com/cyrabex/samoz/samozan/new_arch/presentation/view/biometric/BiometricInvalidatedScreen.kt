/*
 * Shows a modal dialog with the app name as title, the biometric_invalidated_message text and one
 * Close button. The screen gets its BiometricInvalidatedPM from Koin. The button's press is handed
 * to that model's backAction and not handled here.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.biometric

import android.app.Dialog
import android.os.Bundle
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.base.DialogScreen
import org.koin.android.ext.android.getKoin

class BiometricInvalidatedScreen : DialogScreen<BiometricInvalidatedPM>() {

    override fun providePresentationModel(): BiometricInvalidatedPM {
        // This resolves through the factory in biometricModule, so each call returns a new model.
        return getKoin().get()
    }

    companion object {
        fun newInstance() = BiometricInvalidatedScreen()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Because of cancelable(false), back-press and outside taps do not close the dialog. The
        // only way out is the positive button, which pushes Unit into backAction.
        val dialog = MaterialDialog.Builder(requireContext())
                .title(R.string.app_name)
                .titleGravity(GravityEnum.CENTER)
                .content(getString(R.string.biometric_invalidated_message))
                .positiveText(R.string.close)
                .positiveColorRes(R.color.orangeMain)
                .onPositive { _, _ -> presentationModel.backAction.consumer.accept(Unit) }
                .cancelable(false)
                .build()
        return dialog
    }
}
