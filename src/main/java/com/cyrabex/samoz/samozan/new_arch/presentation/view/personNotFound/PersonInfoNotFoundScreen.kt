/*
 * Shows the person-not-found layout and takes its presentation model from the fragment's Koin
 * scope. Once the model is bound, it pads the continue button and the scrollable content for
 * window insets and forwards continue-button clicks to goToLoginActivity.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.personNotFound

import androidx.core.view.WindowInsetsCompat
import com.cyrabex.samoz.samozan.databinding.FragmentPersonInfoNotFoundBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import unnamed.InsetsListener
import com.cyrabex.samoz.samozan.new_arch.presentation.view.personNotFound.PersonInfoNotFoundPM
import unnamed.WindowInsetsApplier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import unnamed.ViewInsetsKt.applyInsetsPadding
import me.soldavio.rxpm.bindTo
import com.jakewharton.rxbinding3.view.clicks
import org.koin.android.ext.android.getKoinScope
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.core.annotation.KoinInternalApi

/**
 * The opt-in covers getKoinScope, which Koin marks as internal API.
 */
@OptIn(KoinInternalApi::class)
class PersonInfoNotFoundScreen : Screen<PersonInfoNotFoundPM>() {

    override val layoutRes: Int
        get() = R.layout.fragment_person_info_not_found

    private val binding by viewBinding(FragmentPersonInfoNotFoundBinding::bind)

    override fun providePresentationModel(): PersonInfoNotFoundPM {
        return getKoinScope().get<PersonInfoNotFoundPM>()
    }

    override fun onBindPresentationModel(pm: PersonInfoNotFoundPM) {
        super.onBindPresentationModel(pm)
        with(binding) {
            applyInsetsPadding(btnPersonNotFoundContinue, InsetsListener(20))
            // The mask keeps every system-bar type except the status bar, so the content gets
            // padding for the navigation and caption bars but no top padding from the status bar.
            applyInsetsPadding(scrollableContent) { view, insets, padding, _ ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() and WindowInsetsCompat.Type.statusBars().inv())
                // Each side adds its bar inset to the padding passed to the listener. For example,
                // a bottom padding of 16 plus a 48 navigation bar gives 64.
                view.setPadding(padding.left + bars.left, padding.top + bars.top, padding.right + bars.right, padding.bottom + bars.bottom)
            }
            btnPersonNotFoundContinue.clicks() bindTo pm.goToLoginActivity
        }
    }

}
