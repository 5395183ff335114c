package com.cyrabex.samoz.samozan.new_arch.presentation.view.welcome

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.PresentationModel
import org.koin.android.ext.android.getKoinScope
import unnamed.InputFormPresentationModel
import unnamed.InsetsApplier2
import unnamed.ScreenViewHolder
import unnamed.WindowInsetsApplier
import unnamed.applyInsetsPadding
import unnamed.bindTo
import com.jakewharton.rxbinding3.view.clicks
import unnamed.viewBinding

class WelcomeScreen : Screen<InputFormPresentationModel, InputFormPresentationModel>() {

    override fun createPresentationModel(): PresentationModel = getKoinScope().get<InputFormPresentationModel>()

    override fun getLayoutRes(): Int = R.layout.fragment_welcome

    val binding by viewBinding(ScreenViewHolder::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This makes links inside the title text respond to taps.
        binding.titleView.movementMethod = LinkMovementMethod.getInstance()
        // The button and the root are padded by different inset rules.
        binding.actionButton.applyInsetsPadding(InsetsApplier2::applyButtonInset)
        binding.root.applyInsetsPadding(WindowInsetsApplier::apply)
    }

    override fun bindPresentationModel(presentationModel: InputFormPresentationModel) {
        super.bindPresentationModel(presentationModel)
        // Taps on the button and on the title are sent to separate presentation model inputs.
        binding.actionButton.clicks() bindTo presentationModel.nameInput
        binding.titleView.clicks() bindTo presentationModel.descriptionInput
    }
}
