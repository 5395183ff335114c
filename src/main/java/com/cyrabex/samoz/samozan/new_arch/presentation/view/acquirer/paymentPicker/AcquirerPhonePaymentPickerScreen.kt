/*
 * Shows a list of phone payment options for an acquirer, lets the user pick among them and returns
 * the chosen list to the caller. newInstance stores the list in the arguments, and
 * providePresentationModel hands that list to a presentation model resolved from Koin. The model's
 * phonePayments state drives the adapter. Item clicks, the choose button, toolbar navigation and
 * the cancel button are forwarded to the model as actions. The model's setPhonePaymentsResult
 * output is published as a fragment result.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer.paymentPicker

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R
import com.mikepenz.fastadapter.FastAdapter
import unnamed.FragmentAcquirerPhonePaymentPickerBinding
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer.paymentPicker.adapter.AcquirerPhonePaymentItem as PhonePaymentItem
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer.paymentPicker.AcquirerPhonePaymentPickerPM as PhonePaymentsPM
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import me.soldavio.rxpm.bindTo
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.jakewharton.rxbinding3.view.clicks
import org.koin.android.ext.android.getKoinScope
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import org.koin.core.parameter.parametersOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyrabex.samoz.samozan.new_arch.data.PhonePaymentInfo

class AcquirerPhonePaymentPickerScreen : Screen<PhonePaymentsPM>() {

    val binding by viewBinding(FragmentAcquirerPhonePaymentPickerBinding::bind)
    override val layoutRes: Int = R.layout.fragment_acquirer_phone_payment_picker

    /**
     * Holds the displayed items. fastAdapter wraps it, and setNewList on it replaces the whole
     * visible list at once.
     */
    private val itemAdapter = ItemAdapter<PhonePaymentItem>()
    private val fastAdapter = FastAdapter.with(itemAdapter)

    override fun providePresentationModel(): PhonePaymentsPM {
        // Resolves the model from this fragment's Koin scope and passes in the list stored by
        // newInstance. The argument key must match the one used there, and requireArguments throws
        // if the screen was created without arguments.
        return getKoinScope().get(PhonePaymentsPM::class, null) {
            parametersOf(requireArguments().getSerializable("ARG_PHONE_PAYMENTS_LIST"))
        }
    }

    override fun onBindPresentationModel(pm: PhonePaymentsPM) {
        super.onBindPresentationModel(pm)

        binding.toolbar.navigationClicks() bindTo pm.backAction

        pm.phonePayments bindTo {
            // The app bar is marked activated only while the list cannot scroll further up, that
            // is, while it sits at its top.
            binding.appBarLayout.isActivated = !binding.rvAcquirerPhonePayments.canScrollVertically(-1)
            // Each emission replaces the adapter content, wrapping every PhonePaymentInfo in its
            // own item.
            itemAdapter.setNewList(it.map(::PhonePaymentItem))
        }

        // The clicked item's info is passed on as a copy built with true as the extra argument.
        // Returning true marks the click as handled.
        fastAdapter.onClickListener = { _, _, item, _ ->
            pm.phonePaymentClicked.accept(PhonePaymentInfo.`copy$default`(item.paymentInfo, true))
            true
        }

        // The choose button only signals the model. The chosen list comes back through
        // setPhonePaymentsResult and is copied into an ArrayList so the bundle holds a concrete
        // list.
        binding.btnChoosePhonePayment.clicks() bindTo pm.choosePhonePaymentClick
        // The list as chosen goes back to the acquirer's screen, which listens under this key.
        pm.setPhonePaymentsResult bindTo { setFragmentResult("PHONE_PAYMENTS_REQUEST_KEY", bundleOf("PHONE_PAYMENTS" to ArrayList(it))) }
        binding.btnCancel.clicks() bindTo pm.backAction

        pm.phonePayments bindTo {
            binding.appBarLayout.isActivated = !binding.rvAcquirerPhonePayments.canScrollVertically(-1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The app bar is padded by the top system inset, and both the list and the button group by
        // the bottom inset, so that content stays clear of the system bars.
        binding.appBarLayout.applyInsetsPadding { insetsView, insets ->
            insetsView.updatePadding(top = insets.topWindowSize)
        }
        binding.rvAcquirerPhonePayments.applyInsetsPadding { insetsView, insets ->
            insetsView.updatePadding(bottom = insets.bottomWindowSize)
        }
        binding.buttonGroup.applyInsetsPadding { insetsView, insets ->
            insetsView.updatePadding(bottom = insets.bottomWindowSize)
        }

        binding.rvAcquirerPhonePayments.apply {
            adapter = fastAdapter
            // Animations are off, so setNewList swaps the items without change animations.
            itemAnimator = null
        }
    }

    companion object Factory {
        /**
         * Stores the list under the same key that providePresentationModel reads.
         */
        fun newInstance(phonePaymentsList: List<PhonePaymentInfo>): AcquirerPhonePaymentPickerScreen {
            return AcquirerPhonePaymentPickerScreen().apply {
                arguments = bundleOf("ARG_PHONE_PAYMENTS_LIST" to phonePaymentsList)
            }
        }
    }
}
