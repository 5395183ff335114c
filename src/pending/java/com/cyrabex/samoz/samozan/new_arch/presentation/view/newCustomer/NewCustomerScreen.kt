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
import unnamed.ItemHolders
import com.jakewharton.rxbinding3.view.clicks
import unnamed.ModelAdapter
import unnamed.PickContactContract
import unnamed.RequestPermissionContract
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
     * A cancelled pick yields null and leaves the name field unchanged.
     */
    val pickContactLauncher = registerForActivityResult(PickContactContract()) { contact ->
        contact?.let { binding.tietFio.setText(it.name) }
    }

    /**
     * The contact picker opens only after the permission is granted, and a denial does nothing.
     */
    val requestPermissionLauncher = registerForActivityResult(RequestPermissionContract()) { isGranted ->
        if (isGranted) pickContactLauncher.launch(null)
    }

    val tipsAdapter = ModelAdapter<NewSellTipItem>()

    /**
     * Both values come from the arguments set in newInstance, and requireArguments throws if the
     * screen was built without arguments.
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
        // The top system-bar inset pads the app bar, the bottom one the save button, and the side
        // insets the scrolling content and tips list, so none of them sit under the bars.
        binding.appBarLayout.doOnApplyWindowInsets { v, insets ->
            v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
        }
        binding.btnSaveCustomer.doOnApplyWindowInsets { v, insets ->
            v.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
        }
        binding.scrollableContent.doOnApplyWindowInsets { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(left = bars.left, right = bars.right)
        }
        binding.rvCustomerTips.doOnApplyWindowInsets { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(left = bars.left, right = bars.right)
        }
        binding.rvCustomerTips.itemAnimator = null
        // The tips adapter must be inserted first, before the loop sets each delegate's order to
        // its index, or it would get no order.
        binding.rvCustomerTips.adapter = ItemHolders<NewSellTipItem>().apply {
            tipsAdapter.let { adapter ->
                delegates.add(0, adapter)
                adapter.setObserver(this)
            }
            delegates.forEachIndexed { index, delegate ->
                delegate.setOrder(index)
            }
            refresh()
            listener = { _, _, _, _ -> true }
        }
        binding.rvCustomerTips.addItemDecoration(
            SpacingDecoration(spaceHalfVertical = binding.rvCustomerTips.resources.getDimensionPixelSize(R.dimen.margin_4))
        )
    }

    override fun onBindPresentationModel(pm: NewCustomerPM) {
        super.onBindPresentationModel(pm)
        binding.toolbar.navigationClicks() bindTo pm.backAction
        binding.offlineCurtainContainer.root.clicks() bindTo pm.offlineCurtainClicks
        // The offline curtain shows only for OFFLINE, and any other state hides it.
        pm.saveResultState bindTo { state ->
            binding.offlineCurtainContainer.root.isVisible = state == ConnectionState.OFFLINE
        }
        val helpItem = binding.toolbar.menu.findItem(R.id.action_help)
        helpItem.clicks(AlwaysTrue) bindTo pm.helpEnabled
        binding.btnSaveCustomer.clicks() bindTo pm.saveClick
        binding.tilFio.setEndIconOnClickListener { pm.phoneEnabled.consumer.accept(true) }
        // skipInitialValue keeps the group's current selection from being sent as a user change on
        // each bind.
        binding.infoTypesRadioGroup.checkedChanges().skipInitialValue() bindTo pm.emailEnabled
        pm.infoTypeState bindTo { type ->
            binding.tilCustomerEmail.isVisible = type == NewCustomerInfoType.EMAIL
        }
        pm.finishEvents bindTo { requireActivity().finish() }
        pm.backClicks bindTo { requireActivity().onBackPressedDispatcher.onBackPressed() }
        pm.fioInput bindTo binding.tietFio
        pm.phoneMask bindTo binding.tietCustomerPhone
        pm.emailInput bindTo binding.tietCustomerEmail
        // The whole tips list is replaced on each update.
        pm.tipsState bindTo { tips -> tipsAdapter.setItems(tips.map(::NewSellTipItem)) }
    }

    companion object {

        private const val ARG_NEW_CHECK_INFO = "ARG_NEW_CHECK_INFO"
        private const val ARG_PREVIOUS_ACTIVITY_NAME = "ARG_PREVIOUS_ACTIVITY_NAME"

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
