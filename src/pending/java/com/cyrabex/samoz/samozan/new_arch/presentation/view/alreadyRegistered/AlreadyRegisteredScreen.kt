package com.cyrabex.samoz.samozan.new_arch.presentation.view.alreadyRegistered

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.databinding.FragmentAlreadyRegisteredBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import unnamed.AlreadyRegisteredPresentationModel
import me.soldavio.rxpm.bindTo
import com.jakewharton.rxbinding3.view.clicks
import unnamed.doOnApplyWindowInsets
import org.koin.android.ext.android.getKoinScope
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import by.kirich1409.viewbindingdelegate.viewBinding

class AlreadyRegisteredScreen : Screen<AlreadyRegisteredPresentationModel>() {

    val binding by viewBinding(FragmentAlreadyRegisteredBinding::bind)

    override val layoutRes: Int = R.layout.fragment_already_registered

    override fun providePresentationModel(): AlreadyRegisteredPresentationModel =
        getKoinScope().get(AlreadyRegisteredPresentationModel::class, null, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is on the app bar, but the top inset pads only the toolbar, pushing its
        // content below the status bar.
        binding.appBarLayout.doOnApplyWindowInsets { _, insets, _ ->
            val topPadding = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            binding.toolbar.updatePadding(top = topPadding)
        }
        // Adds the system-bar bottom inset to the padding taken from the initial state, not the
        // current padding, so repeated inset passes never stack. For example, 16 px initial and a
        // 48 px bar always give 64 px.
        binding.tvAlreadySupport.doOnApplyWindowInsets { v, insets, initialState ->
            val initialPadding = initialState.paddings.first()
            val bottomPadding = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            v.updatePadding(bottom = bottomPadding + initialPadding.bottom)
        }
    }

    override fun onBindPresentationModel(pm: AlreadyRegisteredPresentationModel) {
        super.onBindPresentationModel(pm)

        // Each click stream feeds one action on the presentation model. The support link is also
        // the view padded for the bottom inset.
        binding.toolbar.navigationClicks() bindTo pm.openUp
        binding.tvAlreadyEsia.clicks() bindTo pm.backToEsia
        binding.tvAlreadyInn.clicks() bindTo pm.openInn
        binding.tvAlreadyPhone.clicks() bindTo pm.openPhone
        binding.tvAlreadySupport.clicks() bindTo pm.openSupport
    }

}
