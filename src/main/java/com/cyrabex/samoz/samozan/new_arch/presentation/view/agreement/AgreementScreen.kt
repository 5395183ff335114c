/*
 * Shows the agreement text for one acquirer in a scrollable text view under a collapsing toolbar.
 * newInstance stores the acquirer id in the arguments, and providePresentationModel reads it back
 * to build the model through Koin. After the view is created the screen asks for the text by
 * pushing Unit into getAgreementText. Binding then puts agreementText into the text view and sends
 * toolbar navigation clicks to resultLazy.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.agreement

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.cyrabex.samoz.samozan.databinding.FragmentAgreementBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import com.cyrabex.samoz.samozan.new_arch.presentation.view.agreement.AgreementPM as AcquirerPaymentModel
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import me.soldavio.rxpm.bindTo
import androidx.core.os.bundleOf
import com.cyrabex.samoz.samozan.utils.extensions.ignoreWindowInsets as clearInsetListener
import org.koin.android.ext.android.getKoin as getKoinScope
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import org.koin.core.parameter.parametersOf
import by.kirich1409.viewbindingdelegate.viewBinding

class AgreementScreen : Screen<AcquirerPaymentModel>() {

    companion object Factory {

        private const val ARG_ACQUIRER_ID = "ARG_ACQUIRER_ID"

        /**
         * The screen must be created here, because without these arguments requireArguments throws
         * when the presentation model is built.
         */
        fun newInstance(acquirerId: String) = AgreementScreen().apply {
            arguments = bundleOf(
                ARG_ACQUIRER_ID to acquirerId
            )
        }
    }


    final override val layoutRes = R.layout.fragment_agreement

    final override fun providePresentationModel(): AcquirerPaymentModel =
        getKoinScope().get(AcquirerPaymentModel::class, null) {
            // The id is passed as a Koin parameter, so the definition of AgreementPM receives it
            // when the model is created; a missing key gives null.
            parametersOf(requireArguments().getString(ARG_ACQUIRER_ID))
        }

    val binding by viewBinding(FragmentAgreementBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presentationModel.getAgreementText.consumer.accept(Unit)
        // ScrollingMovementMethod lets the TextView scroll its own content when the agreement is
        // longer than the view.
        binding.tvAgreementContent.movementMethod = ScrollingMovementMethod()
    }

    final override fun onBindPresentationModel(pm: AcquirerPaymentModel) {
        super.onBindPresentationModel(pm)
        binding.collapsingToolbar.clearInsetListener()

        // The lambda only sets the toolbar's top margin to the top window inset, which pushes it
        // below the status area.
        binding.appBarLayout.applyInsetsPadding { insets, _, _ -> binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.topWindowSize } }
        binding.toolbar.navigationClicks().bindTo(pm.resultLazy)

        pm.agreementText.bindTo(binding.tvAgreementContent::setText)
    }
}
