/*
 * A form that names the customer of a new check. The fragment passes its inputs to NewCustomerPM
 * and draws the model's states. onViewCreated sets the window-inset padding and the tips list.
 * onBindPresentationModel then links the toolbar, save button, radio group, contact picker and
 * text fields to the model's actions. Contact picking uses two activity-result launchers: one asks
 * for READ_CONTACTS, the other opens the picker. Build instances through newInstance, because
 * providePresentationModel reads both arguments with requireArguments.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.cyrabex.samoz.samozan.databinding.FragmentNewCustomerBinding
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckInfo
import com.cyrabex.samoz.samozan.new_arch.data.NewCustomerInfoType
import com.cyrabex.samoz.samozan.view.main.newSell.NewSellTipItem
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.widget.bindTo
import com.jakewharton.rxbinding3.internal.AlwaysTrue
import unnamed.ConnectionState
import com.mikepenz.fastadapter.FastAdapter
import com.jakewharton.rxbinding3.view.clicks
import com.mikepenz.fastadapter.adapters.ItemAdapter as ModelAdapter
import androidx.activity.result.contract.ActivityResultContracts.PickContact as PickContactContract
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as RequestPermissionContract
import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.MaskFormatWatcher
import unnamed.SpacingDecoration
import me.soldavio.rxpm.widget.bindTo
import com.jakewharton.rxbinding3.widget.checkedChanges
import unnamed.doOnApplyWindowInsets
import org.koin.android.ext.android.getKoinScope
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import org.koin.core.parameter.parametersOf
import by.kirich1409.viewbindingdelegate.viewBinding

class NewCustomerScreen : Screen<NewCustomerPM>() {
    override val layoutRes: Int = R.layout.fragment_new_customer
    val binding by viewBinding(FragmentNewCustomerBinding::bind)

    /**
     * A cancelled pick yields null and leaves the name field unchanged; a picked contact's name
     * and phone are read by the presentation model.
     */
    val pickContactLauncher = registerForActivityResult(PickContactContract()) { contact ->
        contact?.let { presentationModel.contactPicks.consumer.accept(it) }
    }

    /**
     * A refusal does nothing, so the user has to tap the end icon again; a grant opens the picker
     * at once with no input.
     */
    val requestPermissionLauncher = registerForActivityResult(RequestPermissionContract()) { isGranted ->
        if (isGranted) pickContactLauncher.launch(null)
    }

    val tipsAdapter = ModelAdapter<NewSellTipItem>()

    /**
     * Koin gets the parameters in the order the model's constructor takes them: first the
     * NewCheckInfo, then the previous activity name. requireArguments throws if the fragment was
     * made without arguments.
     */
    override fun providePresentationModel(): NewCustomerPM =
        getKoinScope().get(NewCustomerPM::class, null) {
            parametersOf(
                requireArguments().getParcelable<NewCheckInfo>(ARG_NEW_CHECK_INFO),
                requireArguments().getString(ARG_PREVIOUS_ACTIVITY_NAME),
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The app bar takes the top system-bar inset so the toolbar sits below the status bar. The
        // save button takes the bottom inset so it stays above the navigation bar.
        binding.appBarLayout.doOnApplyWindowInsets { v, insets, _ ->
            v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
        }
        binding.btnSaveCustomer.doOnApplyWindowInsets { v, insets, _ ->
            v.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
        }
        // The scrolling content and the tips list take only the side insets; the top and bottom
        // are already handled by the app bar and the save button.
        binding.scrollableContent.doOnApplyWindowInsets { v, insets, _ ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(left = bars.left, right = bars.right)
        }
        binding.rvCustomerTips.doOnApplyWindowInsets { v, insets, _ ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(left = bars.left, right = bars.right)
        }
        // The tips list is replaced as a whole on each update, and with no animator those
        // replacements redraw without change animations.
        binding.rvCustomerTips.itemAnimator = null
        // FastAdapter.with attaches and orders the tips adapter before it caches the sizes.
        binding.rvCustomerTips.adapter = FastAdapter.with(tipsAdapter).apply {
            // Returning true marks a tip click as handled, and nothing else is done with it here.
            onClickListener = { _, _, _, _ -> true }
        }
        binding.rvCustomerTips.addItemDecoration(
            SpacingDecoration(spaceHalfVertical = binding.rvCustomerTips.resources.getDimensionPixelSize(R.dimen.margin_4))
        )
    }

    override fun onBindPresentationModel(pm: NewCustomerPM) {
        super.onBindPresentationModel(pm)
        binding.toolbar.navigationClicks() bindTo pm.backAction
        binding.offlineCurtainContainer.root.clicks() bindTo pm.showAutonomous
        // Offline shows the curtain and disables saving; online reverses both (NewCustomerBinding).
        pm.saveResultState bindTo { state ->
            binding.offlineCurtainContainer.root.isVisible = state !is ConnectionState.Online
            binding.btnSaveCustomer.isEnabled = state is ConnectionState.Online
        }
        val helpItem = binding.toolbar.menu.findItem(R.id.action_help)
        // The AlwaysTrue predicate lets each menu click through as handled; the model throttles
        // them to one per 300 ms.
        helpItem.clicks(AlwaysTrue) bindTo pm.helpEnabled
        binding.btnSaveCustomer.clicks() bindTo pm.saveClick
        // The contact picker opens once reading contacts is allowed (DispatchingLambda case 12).
        binding.tilFio.setEndIconOnClickListener {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
            } else {
                pickContactLauncher.launch(null)
            }
        }
        // skipInitialValue drops the group's current checked id, which is emitted on subscribe, so
        // only user changes reach the model. The model's info type starts at EMAIL.
        binding.infoTypesRadioGroup.checkedChanges().skipInitialValue() bindTo pm.emailEnabled
        // Exactly one contact field shows, matching the type the model validates and sends.
        pm.infoTypeState bindTo { type ->
            binding.tilCustomerEmail.isVisible = type == NewCustomerInfoType.EMAIL
            binding.tietCustomerPhone.isVisible = type == NewCustomerInfoType.PHONE
        }
        pm.finishEvents bindTo { requireActivity().finish() }
        pm.backClicks bindTo { requireActivity().onBackPressedDispatcher.onBackPressed() }
        pm.fioInput bindTo binding.tilFio
        // The Russian phone mask is installed before the input control is bound. The terminated
        // mask stops typing past its last slot. Validation then counts the digits and wants 11.
        MaskFormatWatcher(MaskImpl.createTerminated(PredefinedSlots.RUS_PHONE_NUMBER)).installOn(binding.tietCustomerPhone)
        pm.phoneMask bindTo binding.tietCustomerPhone
        pm.emailInput bindTo binding.tilCustomerEmail
        // Each emitted list replaces all rows, one NewSellTipItem per message, so an empty result
        // clears the list.
        pm.tipsState bindTo { tips -> tipsAdapter.set(tips.map(::NewSellTipItem)) }
    }

    companion object {

        private const val ARG_NEW_CHECK_INFO = "ARG_NEW_CHECK_INFO"
        private const val ARG_PREVIOUS_ACTIVITY_NAME = "ARG_PREVIOUS_ACTIVITY_NAME"

        /**
         * The check data and the caller's name travel in the arguments bundle, so they are still
         * there when the fragment is recreated.
         */
        fun newInstance(
            newCheckInfo: NewCheckInfo,
            previousActivityName: String,
        ): NewCustomerScreen {
            return NewCustomerScreen().apply {
                arguments = bundleOf(
                    ARG_NEW_CHECK_INFO to newCheckInfo,
                    ARG_PREVIOUS_ACTIVITY_NAME to previousActivityName
                )
            }
        }
    }
}
