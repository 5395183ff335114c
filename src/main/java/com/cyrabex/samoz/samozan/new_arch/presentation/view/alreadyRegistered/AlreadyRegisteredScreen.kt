/*
 * Hosts a fragment screen that pads its toolbar and support text for system bars and forwards
 * every user click to an AlreadyRegisteredPM resolved from the fragment's Koin scope. Insets
 * listeners are set in onViewCreated, and click streams are bound in onBindPresentationModel. Each
 * override calls super first.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.alreadyRegistered

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.databinding.FragmentAlreadyRegisteredBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import com.cyrabex.samoz.samozan.new_arch.presentation.view.alreadyRegistered.AlreadyRegisteredPM as AlreadyRegisteredPresentationModel
import me.soldavio.rxpm.bindTo
import com.jakewharton.rxbinding3.view.clicks
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat
import org.koin.android.ext.android.getKoinScope
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class AlreadyRegisteredScreen : Screen<AlreadyRegisteredPresentationModel>() {

    val binding by viewBinding(FragmentAlreadyRegisteredBinding::bind)

    override val layoutRes: Int = R.layout.fragment_already_registered

    /**
     * Resolves the presentation model from this fragment's own Koin scope, with no qualifier and
     * no parameters; getKoinScope is the reason for the KoinInternalApi opt-in on the class.
     */
    override fun providePresentationModel(): AlreadyRegisteredPresentationModel =
        getKoinScope().get(AlreadyRegisteredPresentationModel::class, null, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the toolbar's top padding to the system bar height rather than adding to it, so
        // repeated inset passes don't stack.
        binding.appBarLayout.setOnApplyWindowInsetsListenerCompat { insets, _, _ ->
            val topPadding = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            binding.toolbar.updatePadding(top = topPadding)
        }
        // The lambda runs with the support view as receiver. Bottom padding is the view's initial
        // bottom plus the system bar inset, for example 16 + 48 = 64, and it stays 64 on every
        // later pass.
        binding.tvAlreadySupport.setOnApplyWindowInsetsListenerCompat { insets, initialState, _ ->
            val initialPadding = initialState
            val bottomPadding = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            updatePadding(bottom = bottomPadding + initialPadding.bottom)
        }
    }

    override fun onBindPresentationModel(pm: AlreadyRegisteredPresentationModel) {
        super.onBindPresentationModel(pm)

        // Each view's click stream feeds its matching presentation model action.
        binding.toolbar.navigationClicks() bindTo pm.backAction
        binding.tvAlreadyEsia.clicks() bindTo pm.esiaClick
        binding.tvAlreadyInn.clicks() bindTo pm.innClick
        binding.tvAlreadyPhone.clicks() bindTo pm.phoneClick
        binding.tvAlreadySupport.clicks() bindTo pm.supportClick
    }

}
