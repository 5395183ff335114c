package com.cyrabex.samoz.samozan.new_arch.presentation.view.agreementOfProcessingPersonalData

import android.os.Bundle
import android.view.View
import com.cyrabex.samoz.samozan.databinding.FragmentAgreementOfProcessingPersonalDataBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.agreements.AgreementsScreen
import com.gnivts.selfemployed.R
import unnamed.PaymentPickerModel
import org.koin.core.scope.Scope
import org.koin.core.qualifier.TypeQualifier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import me.soldavio.rxpm.bindTo
import com.cyrabex.samoz.samozan.utils.extensions.ignoreWindowInsets as clearInsetListener
import com.jakewharton.rxbinding3.view.clicks
import org.koin.android.ext.android.getKoin
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import by.kirich1409.viewbindingdelegate.viewBinding

class AgreementOfProcessingPersonalDataScreen : Screen<PaymentPickerModel>() {

    final override val layoutRes = R.layout.fragment_agreement_of_processing_personal_data

    // Reuses the scope shared with AgreementsScreen, creating it if it does not exist yet.
    val agreementsScope: Scope = getKoin().let { koin ->
        val qualifier = TypeQualifier(AgreementsScreen::class)
        val registry = koin
        // The lookup and the creation use the same id, so whichever screen runs first creates the
        // scope. Nothing in this screen closes it.
        registry.getScopeOrNull("AgreementsScope") ?: registry.createScope("AgreementsScope", qualifier)
    }

    /**
     * Resolved from the shared scope with no qualifier or parameters, so no per-screen argument
     * selects the instance.
     */
    final override fun providePresentationModel(): PaymentPickerModel =
        agreementsScope.get(PaymentPickerModel::class, null, null)

    val binding by viewBinding(FragmentAgreementOfProcessingPersonalDataBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.collapsingToolbar.clearInsetListener()
        // Side insets are split between views: the app bar takes left, top and right, the
        // description takes the sides, and the approve button takes right and bottom.
        binding.appBarLayout.applyInsetsPadding {
            left = true
            top = true
            right = true
        }
        binding.description.applyInsetsPadding {
            left = true
            right = true
        }
        binding.approve.applyInsetsPadding {
            right = true
            bottom = true
        }
    }

    final override fun onBindPresentationModel(pm: PaymentPickerModel) {
        super.onBindPresentationModel(pm)
        binding.toolbar.navigationClicks().bindTo(pm.resultLazy)
        // Approve clicks are sent to viewModel, and back navigation goes to resultLazy.
        binding.approve.clicks().bindTo(pm.viewModel)
    }
}
