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
import unnamed.AddPhonePresentationModel
import unnamed.AlwaysTrue
import unnamed.BankAdapter
import unnamed.FragmentAddPhoneBinding
import unnamed.MenuItemClickObservable
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import unnamed.bindMask
import me.soldavio.rxpm.bindTo
import androidx.core.os.bundleOf
import com.jakewharton.rxbinding3.view.clicks
import org.koin.android.ext.android.getKoinScope
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import by.kirich1409.viewbindingdelegate.viewBinding

class AddPhoneScreen: Screen<AddPhonePresentationModel>() {

    val binding by viewBinding(FragmentAddPhoneBinding::bind)

    /**
     * Lazy because requireContext throws until the fragment is attached; the first use is in
     * onViewCreated.
     */
    private val adapter: BankAdapter by lazy { BankAdapter(requireContext()) }

    override val layoutRes: Int = R.layout.fragment_add_phone

    override fun providePresentationModel(): AddPhonePresentationModel {
        return getKoinScope().get(clazz = AddPhonePresentationModel::class, parameters = {
            parametersOf(this)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBarLayout.applyInsetsPadding { v, s ->
            v.updatePadding(top = s.systemWindowInsetTop)
        }

        // The bottom inset keeps the save button above the navigation bar.
        binding.btnSavePhone.applyInsetsPadding { v, s ->
            v.updatePadding(bottom = s.systemWindowInsetBottom)
        }

        // This same adapter instance receives the lists from pm.bankList, so it must be the one
        // set on the field.
        binding.tietBankName.setAdapter(adapter)
    }

    override fun onBindPresentationModel(pm: AddPhonePresentationModel) {
        super.onBindPresentationModel(pm)

        binding.toolbar.navigationClicks() bindTo pm.navigateFrom

        val helpItem: MenuItem = binding.toolbar.menu.findItem(R.id.action_help)
        // Throws if the toolbar menu has no action_help item, since findItem's null can't be held
        // by a non-null MenuItem.
        MenuItemClickObservable(helpItem, AlwaysTrue) bindTo pm.clickOnViewChatActionBar

        pm.phoneMask.bindMask(binding.phoneLayout)

        pm.onBankTextChanged bindTo binding.tilBankName

        pm.bankList.bindTo(adapter::submitList)

        binding.btnSavePhone.clicks() bindTo pm.onSavePhoneCLick
    }

    companion object Factory {
        fun newInstance(paymentInfoResponse: PaymentInfoResponse): AddPhoneScreen {
            return AddPhoneScreen().apply {
                // The payment info travels in arguments so it survives fragment recreation.
                arguments = bundleOf("ARG_PAYMENT_INFO" to paymentInfoResponse)
            }
        }
    }
}
