package com.cyrabex.samoz.samozan.new_arch.presentation.view.agreementOfProcessingPersonalData

import android.os.Bundle
import android.view.View
import com.cyrabex.samoz.samozan.databinding.FragmentAgreementOfProcessingPersonalDataBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.agreements.AgreementsScreen
import com.gnivts.selfemployed.R
import org.koin.core.scope.Scope
import org.koin.core.qualifier.TypeQualifier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import unnamed.WindowInsetsApplier3
import unnamed.InsetsPaddingApplier
import unnamed.WindowInsetsApplier2
import me.soldavio.rxpm.bindTo
import com.cyrabex.samoz.samozan.utils.extensions.ignoreWindowInsets as clearInsetListener
import com.jakewharton.rxbinding3.view.clicks
import org.koin.android.ext.android.getKoin
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import by.kirich1409.viewbindingdelegate.viewBinding

class AgreementOfProcessingPersonalDataScreen : Screen<AgreementOfProcessingPersonalDataPM>() {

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
    final override fun providePresentationModel(): AgreementOfProcessingPersonalDataPM =
        agreementsScope.get(AgreementOfProcessingPersonalDataPM::class, null, null)

    val binding by viewBinding(FragmentAgreementOfProcessingPersonalDataBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.collapsingToolbar.clearInsetListener()
        // Insets are split between views: the toolbar takes the top inset, the description
        // the bottom one as padding, and the approve button the bottom one as margin.
        binding.appBarLayout.applyInsetsPadding(WindowInsetsApplier2(6, this))
        binding.description.applyInsetsPadding(InsetsPaddingApplier(6))
        binding.approve.applyInsetsPadding(WindowInsetsApplier3(7))
    }

    final override fun onBindPresentationModel(pm: AgreementOfProcessingPersonalDataPM) {
        super.onBindPresentationModel(pm)
        binding.toolbar.navigationClicks().bindTo(pm.resultLazy)
        // Approve clicks are sent to viewModel, and back navigation goes to resultLazy.
        binding.approve.clicks().bindTo(pm.approveButtonClick)
    }
}
