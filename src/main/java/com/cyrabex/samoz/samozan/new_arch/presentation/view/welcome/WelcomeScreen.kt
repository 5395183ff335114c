/*
 * Shows the welcome fragment with a WelcomeScreenPM taken from Koin. onViewCreated makes the
 * title's links tappable and sets up insets handling for the action button and the root view.
 * onBindPresentationModel forwards taps on the action button to nextClick and taps on the title to
 * moreInfoLinkClick.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.welcome

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.PresentationModel
import org.koin.android.ext.android.get
import unnamed.InsetsApplier2
import unnamed.ScreenViewHolder
import unnamed.WindowInsetsApplier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import me.soldavio.rxpm.bindTo
import com.jakewharton.rxbinding3.view.clicks
import by.kirich1409.viewbindingdelegate.viewBinding

class WelcomeScreen : Screen<WelcomeScreenPM>() {

    override fun providePresentationModel(): WelcomeScreenPM = get<WelcomeScreenPM>()

    override val layoutRes: Int = R.layout.fragment_welcome

    val binding by viewBinding(ScreenViewHolder::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without LinkMovementMethod, link spans in the title text do not react to taps.
        binding.titleView.movementMethod = LinkMovementMethod.getInstance()
        // The button and the root each get their own insets listener, so both adjust when the
        // window insets change.
        binding.actionButton.applyInsetsPadding(InsetsApplier2(5))
        binding.root.applyInsetsPadding(WindowInsetsApplier::apply)
    }

    override fun onBindPresentationModel(presentationModel: WelcomeScreenPM) {
        super.onBindPresentationModel(presentationModel)
        binding.actionButton.clicks() bindTo presentationModel.nextClick
        binding.titleView.clicks() bindTo presentationModel.moreInfoLinkClick
    }
}
