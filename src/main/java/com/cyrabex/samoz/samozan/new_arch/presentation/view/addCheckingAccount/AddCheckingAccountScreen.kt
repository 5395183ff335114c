/*
 * Shows a form for a bank BIK and a checking account number. The presentation model is resolved
 * from Koin, with the payment info from the fragment arguments as its parameter. Button clicks,
 * toolbar clicks and BIK text changes flow into the model's actions. The model's BIK and account
 * controls flow back into the two fields. newInstance stores the argument that
 * providePresentationModel later reads. onViewCreated pads views for window insets and attaches
 * the input filters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.cyrabex.samoz.samozan.new_arch.presentation.view.addCheckingAccount

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.widget.bindTo
import org.koin.core.parameter.parametersOf
import com.cyrabex.samoz.samozan.new_arch.presentation.view.addCheckingAccount.AddCheckingAccountPM as AddCheckingAccountPresentationModel
import com.jakewharton.rxbinding3.internal.AlwaysTrue
import unnamed.FragmentAddCheckingAccountBinding
import unnamed.addInputFilter
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import me.soldavio.rxpm.bindTo
import androidx.core.os.bundleOf
import com.jakewharton.rxbinding3.view.clicks
import org.koin.android.ext.android.getKoinScope
import com.jakewharton.rxbinding3.widget.textChanges as inputClicks
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import by.kirich1409.viewbindingdelegate.viewBinding

class AddCheckingAccountScreen() : Screen<AddCheckingAccountPresentationModel>() {
    /**
     * The delegate binds the fragment's current view, so binding is only usable while that view
     * exists.
     */
    val binding by viewBinding(FragmentAddCheckingAccountBinding::bind)

    override val layoutRes = R.layout.fragment_add_checking_account

    /**
     * The key read here must match the one newInstance writes; with no arguments the parameter is
     * null.
     */
    override fun providePresentationModel(): AddCheckingAccountPresentationModel {
        // The payment info from the arguments (none when adding) is the model definition's parameter.
        return getKoinScope().get(clazz = AddCheckingAccountPresentationModel::class, parameters = {
            parametersOf(arguments?.get("ARG_PAYMENT_INFO"))
        })
    }

    override fun onBindPresentationModel(pm: AddCheckingAccountPresentationModel) {
        super.onBindPresentationModel(pm)

        binding.btnSaveCheckingAccount.clicks() bindTo pm.saveCheckingAccountAction
        // The imported alias hides that this is textChanges: every edit of the BIK field, plus its
        // current text on subscription, goes to onBankBikItemClickAction.
        binding.tietBankBik.inputClicks() bindTo pm.onBankBikItemClickAction

        binding.toolbar.navigationClicks() bindTo pm.navigateFrom

        val helpItem: MenuItem = binding.toolbar.menu.findItem(R.id.action_help)
        // AlwaysTrue marks every help-item click as handled before it reaches
        // clickOnViewChatActionBar.
        helpItem.clicks(AlwaysTrue) bindTo pm.clickOnViewChatActionBar

        // These bind the model's BIK and account controls to their text fields.
        pm.bankBik bindTo binding.tietBankBik
        pm.checkingAccount bindTo binding.tietCheckingAccount

        // Each emission of shouldShowHelpChatView shows a short toast whose text is that value's
        // string form.
        pm.shouldShowHelpChatView.bindTo { newState -> Toast.makeText(requireContext(), "${newState}", Toast.LENGTH_SHORT).show() }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These listeners keep the app bar below the status bar and keep the save button and
        // scrolling content clear of the bottom system inset.
        binding.appBarLayout.applyInsetsPadding { v, s ->
            v.updatePadding(top = s.systemWindowInsetTop)
        }

        binding.btnSaveCheckingAccount.applyInsetsPadding { v, s ->
            v.updatePadding(bottom = s.systemWindowInsetBottom)
        }

        binding.scrollableContent.applyInsetsPadding { v, s ->
            v.updatePadding(bottom = s.systemWindowInsetBottom)
        }

        binding.tietBankBik.addInputFilter()
        binding.tietCheckingAccount.addInputFilter()
    }

    companion object Factory {
        /**
         * bundleOf accepts a null value, but a non-null PaymentInfoResponse must be a type Bundle
         * can hold, or it throws IllegalArgumentException.
         */
        fun newInstance(paymentInfoResponse: PaymentInfoResponse?): AddCheckingAccountScreen {
            return AddCheckingAccountScreen().apply {
                arguments = bundleOf("ARG_PAYMENT_INFO" to paymentInfoResponse)
            }
        }
    }
}
