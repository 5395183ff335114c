/*
 * Shows an informational dialog with two buttons. Continue only dismisses it, and reconnect sends
 * a forced-reconnect state to the injected service before dismissing.
 */
package com.cyrabex.samoz.samozan.utils.main.offline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyrabex.samoz.samozan.databinding.FragmentDialogAutonomousInfoBinding
import com.gnivts.selfemployed.R
import org.koin.android.ext.android.inject
import unnamed.ViewModelHost as AutonomousService
import androidx.fragment.app.DialogFragment as FragmentHost
import unnamed.ConnectionState
import by.kirich1409.viewbindingdelegate.viewBinding

class AutonomousInfoDialog : FragmentHost() {

    /**
     * The binding comes from the view returned by onCreateView, so it is usable only while that
     * view exists.
     */
    private val binding by viewBinding(FragmentDialogAutonomousInfoBinding::bind)

    /**
     * Koin resolves this lazily on first access, which here is the first reconnect tap.
     */
    val service: AutonomousService by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_dialog_autonomous_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.autonomousContinueButton.setOnClickListener { dismiss() }
        // Reconnecting asks the app state to check the services again at once.
        binding.fragmentAutonomousReconnectButton.setOnClickListener {
            service.accept(ConnectionState.ForceReconnect.INSTANCE)
            dismiss()
        }
    }

    companion object {
        /**
         * Passes no arguments, so the dialog keeps no bundle state.
         */
        fun create(): AutonomousInfoDialog = AutonomousInfoDialog()
    }
}
