/*
 * Shows a form for a phone number and a bank name, with bank suggestions in a drop-down. The
 * presentation model comes from Koin, with the payment info argument as its parameter. Toolbar
 * clicks, save clicks and chosen suggestions are passed into the model. The model's phone and bank
 * inputs are bound to their layouts. Its banks stream refills the adapter that feeds the
 * suggestions.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.cyrabex.samoz.samozan.new_arch.presentation.view.addPhone

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.widget.bindTo
import org.koin.core.parameter.parametersOf
import com.cyrabex.samoz.samozan.new_arch.presentation.view.addPhone.AddPhonePM as AddPhonePresentationModel
import com.jakewharton.rxbinding3.internal.AlwaysTrue
import unnamed.BankAdapter
import unnamed.FragmentAddPhoneBinding
import me.soldavio.rxpm.passTo
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import com.cyrabex.samoz.samozan.new_arch.utils.bindTo
import me.soldavio.rxpm.bindTo
import androidx.core.os.bundleOf
import com.jakewharton.rxbinding3.view.clicks
import org.koin.android.ext.android.getKoinScope
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import by.kirich1409.viewbindingdelegate.viewBinding

class AddPhoneScreen: Screen<AddPhonePresentationModel>() {

    val binding by viewBinding(FragmentAddPhoneBinding::bind)

    /**
     * Lazy because requireContext throws before the fragment is attached; the first use is in
     * onViewCreated, after attachment.
     */
    private val adapter: BankAdapter by lazy { BankAdapter(requireContext()) }

    override val layoutRes: Int = R.layout.fragment_add_phone

    /**
     * The key matches the one newInstance writes, so the model receives the payment info, or null
     * when no arguments were set.
     */
    override fun providePresentationModel(): AddPhonePresentationModel {
        return getKoinScope().get(clazz = AddPhonePresentationModel::class, parameters = {
            parametersOf(arguments?.get("ARG_PAYMENT_INFO"))
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBarLayout.applyInsetsPadding { v, s ->
            v.updatePadding(top = s.systemWindowInsetTop)
        }

        binding.btnSavePhone.applyInsetsPadding { v, s ->
            v.updatePadding(bottom = s.systemWindowInsetBottom)
        }

        // The suggestions shown here are whatever list pm.banks last submitted to the adapter.
        binding.tietBankName.setAdapter(adapter)
        // A picked suggestion goes to the model, which fills the field and clears its error.
        binding.tietBankName.setOnItemClickListener { _, _, position, _ -> adapter.getItem(position) passTo presentationModel.bankClicked }
    }

    override fun onBindPresentationModel(pm: AddPhonePresentationModel) {
        super.onBindPresentationModel(pm)

        // The toolbar's navigation icon sends to backAction, and the help menu item sends to
        // informerClicks; AlwaysTrue reports every help click as handled.
        binding.toolbar.navigationClicks() bindTo pm.backAction

        val helpItem: MenuItem = binding.toolbar.menu.findItem(R.id.action_help)
        helpItem.clicks(AlwaysTrue) bindTo pm.informerClicks

        // The phone layout is bound with the project's own bindTo extension, while the bank layout
        // below uses the rxpm widget binding.
        pm.phoneInput.bindTo(binding.phoneLayout)

        pm.bankInput bindTo binding.tilBankName

        // Every list that banks emits is handed to submitList, replacing the adapter's contents.
        pm.banks.bindTo(adapter::submitList)

        binding.btnSavePhone.clicks() bindTo pm.checkClicks
    }

    companion object Factory {
        /**
         * bundleOf takes a null value, but a non-null PaymentInfoResponse must be a type Bundle
         * supports, or it throws.
         */
        fun newInstance(paymentInfoResponse: PaymentInfoResponse?): AddPhoneScreen {
            return AddPhoneScreen().apply {
                arguments = bundleOf("ARG_PAYMENT_INFO" to paymentInfoResponse)
            }
        }
    }
}
