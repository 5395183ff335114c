/*
 * Shows the agreement on processing personal data with an approve button. The presentation model
 * comes from a Koin scope with the fixed id AgreementsScope, qualified by AgreementsScreen. The
 * first screen that asks for that scope creates it, and later ones reuse it. The scope is resolved
 * when the screen object is constructed, before any view exists. onViewCreated installs inset
 * listeners on the app bar, the description and the approve button. Binding sends toolbar
 * navigation clicks to resultLazy and approve clicks to approveButtonClick.
 */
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
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.WindowInsetsCompat
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize as navigationBarBottomInset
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
        // getScopeOrNull returns null when no scope with this id is open, and only then is one
        // created. Koin rejects createScope for an id that is already open, so the lookup has to
        // come first.
        val registry = koin
        registry.getScopeOrNull("AgreementsScope") ?: registry.createScope("AgreementsScope", qualifier)
    }

    final override fun providePresentationModel(): AgreementOfProcessingPersonalDataPM =
        agreementsScope.get(AgreementOfProcessingPersonalDataPM::class, null, null)

    val binding by viewBinding(FragmentAgreementOfProcessingPersonalDataBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.collapsingToolbar.clearInsetListener()
        // Insets are split between views: the toolbar takes the top inset, the description
        // the bottom one as padding, and the approve button the bottom one as margin.
        binding.appBarLayout.applyInsetsPadding { second, _, _ ->
                val screen = this@AgreementOfProcessingPersonalDataScreen
                // The lambda's arguments arrive untyped and are cast here. A value of another type
                // fails with ClassCastException.
                val insets = second as WindowInsetsCompat
                val materialToolbar2 = screen.binding.toolbar
                val layoutParams3 = materialToolbar2.layoutParams
                // Null layout params turn into an explicit NullPointerException before the cast.
                if (layoutParams3 == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
                val layoutParams4 = layoutParams3 as ViewGroup.MarginLayoutParams
                layoutParams4.topMargin = insets.topWindowSize
                // Reassigning layoutParams requests a new layout, so the changed margin takes
                // effect.
                materialToolbar2.layoutParams = layoutParams4
                val staticLayout2 = screen.binding.multilineHeight
                val layoutParams5 = staticLayout2.layoutParams
                if (layoutParams5 == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
                val layoutParams6 = layoutParams5 as ViewGroup.MarginLayoutParams
                // multilineHeight gets the same top margin as the toolbar, so both move down by
                // the same top inset.
                layoutParams6.topMargin = insets.topWindowSize
                staticLayout2.layoutParams = layoutParams6
                Unit
        }
        binding.description.applyInsetsPadding { insetsValue, paddingValue, marginValue ->
                val descriptionLabel = this as TextView
                val insets = insetsValue as WindowInsetsCompat
                val padding = paddingValue as Rect
                val margin = marginValue as Rect
                // For example, with 16 px of bottom padding in the given Rect and a 48 px
                // navigation bar inset, the description ends up with 64 px of bottom padding. The
                // left, top and right padding keep the view's current values.
                val bottomInset = padding.bottom + insets.navigationBarBottomInset
                descriptionLabel.setPadding(
                    descriptionLabel.paddingLeft,
                    descriptionLabel.paddingTop,
                    descriptionLabel.paddingRight,
                    bottomInset,
                )
                Unit
        }
        binding.approve.applyInsetsPadding(WindowInsetsApplier3(7))
    }

    final override fun onBindPresentationModel(pm: AgreementOfProcessingPersonalDataPM) {
        super.onBindPresentationModel(pm)
        binding.toolbar.navigationClicks().bindTo(pm.resultLazy)
        // Each tap on approve goes to approveButtonClick. What happens next is decided by the
        // presentation model.
        binding.approve.clicks().bindTo(pm.approveButtonClick)
    }
}
