/*
 * Fragment that shows the agreements layout, takes its presentation model from a named Koin scope,
 * and wires view state and clicks to that model. The scope is obtained when the fragment is
 * constructed and closed in onDestroy. Bindings are made when the model is bound, after the view
 * exists. Window insets pad the app bar and button.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.agreements

import by.kirich1409.viewbindingdelegate.viewBinding

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding

import com.cyrabex.samoz.samozan.databinding.FragmentAgreementsBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks

import me.soldavio.rxpm.bindTo

import org.koin.android.ext.android.getKoin
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding

class AgreementsScreen : Screen<AgreementsPM>() {
    override val layoutRes = R.layout.fragment_agreements
    /**
     * getOrCreateScope returns an existing scope with this id if one is open, so the model is
     * reused rather than rebuilt.
     */
    private val agreementsScope = getKoin().getOrCreateScope<AgreementsScreen>("AgreementsScope")
    override fun providePresentationModel() = agreementsScope.get<AgreementsPM>()

    val binding by viewBinding(FragmentAgreementsBinding::bind)
    /**
     * Row clicks send navigation messages and arrow clicks flip the checkboxes.
     */
    private fun AgreementsPM.init() {
        nextButtonEnabled bindTo binding.agree::setEnabled
        agreementChecked bindTo binding.rbAgreement::setChecked
        rulesChecked bindTo binding.rbRules::setChecked
        binding.llAgreement.clicks() bindTo openAgreementCommand
        binding.llRules.clicks() bindTo openRulesCommand
        binding.ivAgreementArrow.clicks() bindTo toggleAgreementCommand
        binding.ivRulesArrow.clicks() bindTo toggleRulesCommand
        binding.agree.clicks() bindTo nextCommand
        binding.toolbar.navigationClicks() bindTo resultLazy
    }

    override fun onDestroy() {
        // Closing the scope drops the model it holds, so a later screen gets a new one.
        agreementsScope.close()
        super.onDestroy()
    }

    override fun onBindPresentationModel(pm: AgreementsPM) {
        super.onBindPresentationModel(pm)
        pm.init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBarLayout.applyInsetsPadding { target, insets ->
            target.updatePadding(top = insets.systemWindowInsetTop)
        }
        binding.agree.applyInsetsPadding { target, insets ->
            target.updatePadding(bottom = insets.systemWindowInsetBottom)
        }
        // The scroll content gets a bottom margin instead of padding, keeping it above the bottom
        // system inset.
        binding.scrollableContent.applyInsetsPadding { target, insets ->
            target.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = insets.systemWindowInsetBottom
            }
        }
    }
}
