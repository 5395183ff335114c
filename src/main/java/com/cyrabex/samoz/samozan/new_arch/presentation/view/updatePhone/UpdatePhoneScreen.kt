/*
 * Binds the phone-change fragment to UpdatePhonePM. The input field and the button mirror the PM's
 * input control and enabled state, taps feed continueAction, and an offline curtain covers the
 * form whenever the app state is not online. The PM is resolved from a Koin scope made for each
 * instance, and that scope is closed in onDestroy before the base class tears down.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.updatePhone

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.databinding.FragmentUpdatePhoneBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import com.cyrabex.samoz.samozan.new_arch.utils.bindTo
import org.koin.core.qualifier.TypeQualifier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import me.soldavio.rxpm.bindTo
import androidx.core.os.bundleOf
import com.cyrabex.samoz.samozan.utils.extensions.ignoreWindowInsets as clearInsetListener
import com.jakewharton.rxbinding3.view.clicks
import org.koin.android.ext.android.getKoin
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import org.koin.mp.KoinPlatformTools
import androidx.core.view.isVisible
import unnamed.ConnectionState
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Экран смены номера телефона
 */
class UpdatePhoneScreen : Screen<UpdatePhonePM>() {

    val binding by viewBinding(FragmentUpdatePhoneBinding::bind)

    val pmProvider = getKoin().createScope(KoinPlatformTools.generateId(), TypeQualifier(UpdatePhoneScreen::class))

    companion object {
        // The flag is kept in the fragment arguments under IS_AFTER_CHANGE_KEY, so it survives
        // recreation; it defaults to false.
        fun newInstance(isAfterChange: Boolean = false) = UpdatePhoneScreen().apply {
            setArguments(bundleOf("IS_AFTER_CHANGE_KEY" to isAfterChange))
        }
    }

    override val layoutRes = R.layout.fragment_update_phone

    override fun providePresentationModel(): UpdatePhonePM = pmProvider.get(UpdatePhonePM::class, null, null)

    override fun onDestroy() {
        pmProvider.close()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collapsing toolbar stops handling insets itself, so the top inset reaches the
        // toolbar only as padding set from the app bar listener below.
        binding.collapsingToolbar.clearInsetListener()
        binding.appBarLayout.applyInsetsPadding { _, insets ->
            binding.toolbar.updatePadding(top = insets.topWindowSize)
        }
        binding.changeNumber.applyInsetsPadding { button, insets ->
            button.updatePadding(bottom = insets.bottomWindowSize)
        }
    }

    override fun onBindPresentationModel(pm: UpdatePhonePM) {
        super.onBindPresentationModel(pm)

        pm.phoneInput.bindTo(binding.phoneEdit)

        // The button follows buttonEnabled, which starts false.
        pm.buttonEnabled.bindTo(binding.changeNumber::setEnabled)

        // Any value that is not ConnectionState.Online shows the curtain over the screen.
        pm.phoneValue.bindTo { appState ->
            binding.offlineCurtainContainer.root.isVisible = appState !is ConnectionState.Online
        }

        binding.changeNumber.clicks().bindTo(pm.continueAction)

        binding.toolbar.navigationClicks().bindTo(pm.resultLazy)
        binding.offlineCurtainContainer.root.clicks().bindTo(pm.navigatorLazy)
    }
}
